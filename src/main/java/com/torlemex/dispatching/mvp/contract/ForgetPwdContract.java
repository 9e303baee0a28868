/*
 * Declares a Presenter that can send a code, check whether a phone is registered and log in with
 * phone and code, and a View that receives each result.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.LoginResultBean;

/**
 * 忘记密码
 */

public interface ForgetPwdContract {

    /**
     * checkPhoneResult reports registration as an int, not a boolean. loginByCode takes no
     * registration id argument; the View exposes getRegistrationId as a String getter instead.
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
         * 获取推送id（唯一标识）
         */
        String getRegistrationId();

        /**
         * 登录成功
         */
        void loginSuccess(LoginResultBean loginInfo);
    }

    /**
     * sendCode takes the code type as an int here, while SendCodeContract.sendCode takes a String
     * type.
     */
    interface Presenter extends IPresenter<ForgetPwdContract.View> {

        /**
         * 发送短信
         */
        void sendCode(Context context, String phone, int type);

        /**
         * 手机号验证（验证手机号是否注册）
         */
        void checkPhone(Context context, String phone);

        /**
         * 验证码登陆
         */
        void loginByCode(Context context, String phone, String vCode);
    }
}
