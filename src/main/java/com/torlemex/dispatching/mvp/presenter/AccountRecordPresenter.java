/*
 * Loads one page of account records for a time window and a set of filters. On success it sends
 * the record list to recordResult and the response's summary to incomeResult. On any failure it
 * calls onFail, so the view always hears back either way.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.AccountRecordBean;
import com.torlemex.dispatching.mvp.contract.AccountRecordContract;
import com.torlemex.dispatching.mvp.model.AccountModel;

import java.util.List;

public class AccountRecordPresenter extends BasePresenter<AccountRecordContract.View> implements AccountRecordContract.Presenter{


    /**
     * Example: a startTime of 1700000000999 ms becomes "1700000000", since the integer division
     * drops the leftover milliseconds. The page number is passed through as given.
     */
    @Override
    public void getAccountRecord(Context context, String cashType, long endTime, int page, long startTime, String tradeType, String type) {
        // 时间由毫秒转为秒，每页20条
        AccountModel.getMineAccountRecord(context,  cashType,
        String.valueOf(endTime/1000), page, 20, String.valueOf(startTime/1000), tradeType, type,
                new BaseObserver<List<AccountRecordBean>>() {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse, List<AccountRecordBean> accountRecordBean) {
                        mView.recordResult(accountRecordBean);
                        mView.incomeResult(baseResponse.getSummary());
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        super.onFailure(e, s);
                        mView.onFail();
                    }
                });
    }

}
