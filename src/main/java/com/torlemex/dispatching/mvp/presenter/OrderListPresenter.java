/*
 * Feeds the order list screen. One method loads a page of express orders filtered by status and
 * day; the other loads the order counts for a date range. Each forwards the model's data to the
 * view. No state is kept, and page and size come from the caller.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.OrderExpressListBean;
import com.torlemex.dispatching.bean.OrderStatisticsBean;
import com.torlemex.dispatching.mvp.contract.OrderListContract;
import com.torlemex.dispatching.mvp.model.OrderModel;

import java.util.List;

public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {

    @Override
    public void getOrderExpressList(Context context, int status, String day, int page, int size) {
        // Only the list call reports failure to the view through onFail, after the base observer's
        // own handling. A failed statistics call leaves the view without any result.
        OrderModel.getOrderExpressList(context, status,day, page, size, new BaseObserver<List<OrderExpressListBean>>() {
            @Override
            protected void onSuccess(BaseResponse bean, List<OrderExpressListBean> data) {
                mView.orderResult(data);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                mView.onFail();
            }
        });
    }

    @Override
    public void getOrderStatistics(Context context, String dateTimeStart, String dateTimeEnd) {
        OrderModel.getOrderStatistics(context, dateTimeStart, dateTimeEnd, new BaseObserver<OrderStatisticsBean>() {
            @Override
            protected void onSuccess(BaseResponse bean, OrderStatisticsBean data) {
                mView.orderNumResult(data);
            }
        });
    }
}
