/*
 * Declares a Presenter with a paged, filtered order request and a date-range statistics request,
 * and a View with list, count and failure callbacks.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.OrderExpressListBean;
import com.torlemex.dispatching.bean.OrderStatisticsBean;

import java.util.List;

/**
 * 派单
 */

public interface OrderListContract {

    /**
     * orderResult receives the same List<OrderExpressListBean> type as
     * MainContract.View.orderResult.
     */
    interface View extends IView {

        /**
         * 订单列表
         */
        void orderResult(List<OrderExpressListBean> expressList);

        /**
         * 各状态订单数量
         */
        void orderNumResult(OrderStatisticsBean statistics);

        /**
         * onFail takes no argument, so it cannot say whether the list request or the statistics
         * request failed.
         */
        void onFail();
    }

    interface Presenter extends IPresenter<OrderListContract.View> {

        /**
         * Has the same name and arguments as MainContract.getOrderExpressList.
         */
        void getOrderExpressList(Context context, int type, String time, int page, int pageSize);

        /**
         * 订单统计
         */
        void getOrderStatistics(Context context, String beginDate, String endDate);
    }
}
