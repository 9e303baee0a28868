package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.AccountRecordBean;

import java.util.List;

/**
 * 账户明细
 */

public interface AccountRecordContract {

    /**
     * Page results and the summary at the top of the page come back through separate callbacks.
     */
    interface View extends IView {

        /**
         * 账户明细
         */
        void recordResult(List<AccountRecordBean> records);

        /**
         * 页面顶部收支
         */
        void incomeResult(BaseResponse.SummaryBean summary);

        /**
         * Takes no argument, so the view cannot tell why the request failed.
         */
        void onFail();
    }

    /**
     * The end and start times are longs, page is an int, and the rest are Strings.
     */
    interface Presenter extends IPresenter<AccountRecordContract.View> {

        /**
         * 获取账户明细
         */
        void getAccountRecord(Context context, String cashType, long endTime, int page, long startTime, String tradeType, String type);
    }
}
