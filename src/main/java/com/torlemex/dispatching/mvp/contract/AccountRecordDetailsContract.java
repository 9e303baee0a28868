/*
 * Declares a View that receives one AccountRecordDetailsBean, and a Presenter, typed to that View,
 * that asks for details by an int record id alongside the Context.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.AccountRecordDetailsBean;

/**
 * 账户明细详情
 */

public interface AccountRecordDetailsContract {

    interface View extends IView {

        void detailsResult(AccountRecordDetailsBean details);
    }

    interface Presenter extends IPresenter<AccountRecordDetailsContract.View> {

        void getAccountRecordDetails(Context context, int id);
    }
}
