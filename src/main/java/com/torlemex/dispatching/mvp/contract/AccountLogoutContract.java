/*
 * Declares a View with a single success callback that carries no data, and a Presenter tied to
 * that View through IPresenter's type argument whose one request takes only a Context.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;

/**
 * 注销账户
 */

public interface AccountLogoutContract {

    interface View extends IView {

        /**
         * 注销成功
         */
        void accountLogoutSuccess();
    }

    interface Presenter extends IPresenter<AccountLogoutContract.View>{

        /**
         * 注销账户
         */
        void accountLogout(Context context);
    }
}
