/*
 * Declares a Presenter that requests counts for a range given by beginDate and endDate, both
 * Strings, and a record list filtered by an int type.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.OrderRecordBean;
import com.torlemex.dispatching.bean.OrderStatisticsBean;

import java.util.List;

/**
 * 订单统计
 */

public interface OrderStatisticsContract {

    /**
     * orderStatisticsResult takes the same OrderStatisticsBean as OrderListContract, while the
     * record list arrives as OrderRecordBean items.
     */
    interface View extends IView {

        /**
         * 各状态订单数量
         */
        void orderStatisticsResult(OrderStatisticsBean statistics);

        /**
         * 订单列表
         */
        void listResult(List<OrderRecordBean> list);

        /**
         * onFail takes no argument and is shared by both requests.
         */
        void onFail();
    }

    /**
     * getOrderList pages with page and pageSize.
     */
    interface Presenter extends IPresenter<OrderStatisticsContract.View> {

        /**
         * 订单统计
         */
        void getOrderStatistics(Context context, String beginDate, String endDate);

        /**
         * 获取单量记录列表
         */
        void getOrderList(Context context, int type, int page, int pageSize);
    }
}
