/*
 * Declares exitSecurityFund and getMineAccount on the Presenter, with exitSuccess, accountResult
 * and onFail on the View.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.MineAccountBean;

/**
 * 安心保授权
 */

public interface SecurityFundAuthContract {

    interface View extends IView {

        void exitSuccess();

        /**
         * 获取账户信息 （用于鉴别是否加入安心保））
         */
        void accountResult(MineAccountBean mineAccount);

        /**
         * The other onFail methods in these contracts take no argument, but this one receives a
         * String message.
         */
        void onFail(String message);
    }

    interface Presenter extends IPresenter<SecurityFundAuthContract.View> {

        /**
         * changeAmount is an int passed straight to the exit request.
         */
        void exitSecurityFund(Context context, int changeAmount);

        /**
         * 获取账户信息 （用于鉴别是否加入安心保））
         */
        void getMineAccount(Context context);
    }
}
