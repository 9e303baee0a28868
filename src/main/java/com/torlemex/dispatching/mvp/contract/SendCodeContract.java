/*
 * Declares a Presenter that can send a code, register, log in with a code or fetch the audit
 * state, and a View that receives each outcome and supplies a registration id.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.AuthStateBean;
import com.torlemex.dispatching.bean.LoginResultBean;

/**
 * 验证码验证
 */

public interface SendCodeContract {

    /**
     * registerSuccess and loginSuccess both receive a LoginResultBean, so registering and logging
     * in return the same result type.
     */
    interface View extends IView {

        /**
         * 发送成功
         */
        void sendSuccess();

        /**
         * 注册成功
         */
        void registerSuccess(LoginResultBean loginResultBean);

        /**
         * 登陆成功
         */
        void loginSuccess(LoginResultBean loginResultBean);

        /**
         * 获取推送id（唯一标识）
         */
        String getRegistrationId();

        /**
         * 审核状态返回结果
         */
        void authStateResult(AuthStateBean authState);
    }

    /**
     * sendCode takes type as a String here, unlike the int type in LoginContract and
     * ForgetPwdContract.
     */
    interface Presenter extends IPresenter<SendCodeContract.View> {

        /**
         * 发送短信
         */
        void sendCode(Context context, String phone, String type);

        /**
         * 注册账号
         */
        void register(Context context, String phone, String vCode);

        /**
         * 验证码登陆
         */
        void loginByCode(Context context, String phone, String vCode);

        /**
         * 获取审核状态
         */
        void getAuthState(Context context);
    }
}
