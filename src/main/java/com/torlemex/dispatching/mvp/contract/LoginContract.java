/*
 * Declares a Presenter that can send a code, check whether a phone is registered, log in with a
 * password and fetch the audit state, and a View that receives each result and supplies a
 * registration id String.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.AuthStateBean;
import com.torlemex.dispatching.bean.LoginResultBean;

/**
 * 登录
 */

public interface LoginContract {

    /**
     * checkPhoneResult reports registration as an int, not a boolean, and sendCodeResult pairs a
     * String message with an int valid.
     */
    interface View extends IView {

        /**
         * 短信发送成功
         */
        void sendCodeResult(String msg, int valid);

        /**
         * 手机号验证结果返回
         */
        void checkPhoneResult(int isRegister);

        /**
         * 登陆结果返回
         */
        void loginResult(LoginResultBean loginResult);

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
     * loginByPwd takes the password before the phone, so swapping the two String arguments still
     * compiles.
     */
    interface Presenter extends IPresenter<LoginContract.View> {

        /**
         * 发送短信
         */
        void sendCode(Context context, String phone, int type);

        /**
         * 手机号验证（验证手机号是否注册）
         */
        void checkPhone(Context context, String phone);

        /**
         * 密码登陆
         */
        void loginByPwd(Context context, String pwd, String phone);

        /**
         * 获取审核状态
         */
        void getAuthState(Context context);
    }
}
