/*
 * Declares a Presenter that takes an ID card number as a String, and a View whose only callback,
 * checkSuccess, carries no data.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;

/**
 * 设置提现密码身份证验证
 */

public interface SetPayPwdIdCardContract {

    interface View extends IView {

        /**
         * 验证成功
         */
        void checkSuccess();
    }

    interface Presenter extends IPresenter<SetPayPwdIdCardContract.View> {

        /**
         * 验证身份ID
         */
        void checkIdCard(Context context, String idCard);
    }
}
