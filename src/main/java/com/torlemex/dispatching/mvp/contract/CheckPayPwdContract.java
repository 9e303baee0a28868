/*
 * Declares a View with a single success callback that carries no data, and a Presenter, typed to
 * that View, that takes the password as a plain String.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;

/**
 * 验证提现密码
 */

public interface CheckPayPwdContract {

    interface View extends IView {

        /**
         * 验证成功
         */
        void checkSuccess();
    }

    interface Presenter extends IPresenter<CheckPayPwdContract.View> {

        /**
         * 验证旧提现密码
         */
        void checkPayPwd(Context context, String pwd);
    }
}
