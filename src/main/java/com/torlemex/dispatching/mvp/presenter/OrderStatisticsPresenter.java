/*
 * Backs the order statistics screen. getOrderList loads a page of order records for a status, and
 * getOrderStatistics loads the totals for a date range, both through OrderModel. Nothing is stored
 * between calls, so the two may run in any order.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.OrderRecordBean;
import com.torlemex.dispatching.bean.OrderStatisticsBean;
import com.torlemex.dispatching.mvp.contract.OrderStatisticsContract;
import com.torlemex.dispatching.mvp.model.OrderModel;

import java.util.List;

public class OrderStatisticsPresenter extends BasePresenter<OrderStatisticsContract.View> implements OrderStatisticsContract.Presenter {

    @Override
    public void getOrderList(Context context, int status, int page, int size) {
        // This reads from getOrderRecord, not the express-order list used by the other presenters.
        // On failure the base handling runs first, then mView.onFail().
        OrderModel.getOrderRecord(context, status, page, size, new BaseObserver<List<OrderRecordBean>>() {
            @Override
            protected void onSuccess(BaseResponse bean, List<OrderRecordBean> data) {
                mView.listResult(data);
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
                mView.orderStatisticsResult(data);
            }
        });
    }
}
