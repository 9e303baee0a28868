/*
 * Pairs a presenter that takes a context, a password and a resetPassword flag with a view that is
 * told, without data, when setting succeeds.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;

public interface SetPwdContract {

    interface View extends IView {
        void setSuccess();
    }

    interface Presenter extends IPresenter<SetPwdContract.View> {
        void setPassword(Context context, String pwd, boolean resetPassword);
    }
}
