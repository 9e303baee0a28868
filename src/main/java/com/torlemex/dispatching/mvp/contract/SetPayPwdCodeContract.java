/*
 * Declares a Presenter where sendCode takes only a Context and checkSetPayPwdCode takes the
 * entered code as a String, and a View whose two callbacks carry no data.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;

/**
 * 设置提现密码验证码
 */

public interface SetPayPwdCodeContract {

    interface View extends IView {

        /**
         * 发送成功
         */
        void sendSuccess();

        /**
         * 验证成功
         */
        void checkSuccess();
    }

    interface Presenter extends IPresenter<SetPayPwdCodeContract.View> {

        /**
         * 发送短信
         */
        void sendCode(Context context);

        /**
         * 验证验证码
         */
        void checkSetPayPwdCode(Context context, String vCode);
    }
}
