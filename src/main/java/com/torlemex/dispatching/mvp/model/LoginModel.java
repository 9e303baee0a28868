/*
 * Wraps the phone check, code sending, registration and login requests as stateless static methods
 * that apply RxHelper.observableIO2Main and subscribe the caller's observer. loginByCode, register
 * and loginByPwd put AppHelper's device brand and model in front of the caller's values, and all
 * three deliver a LoginResultBean.
 */
package com.torlemex.dispatching.mvp.model;

import android.content.Context;

import com.torlemex.dispatching.api.APIRequest;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.RxHelper;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.bean.LoginResultBean;
import com.torlemex.dispatching.enums.SendCodeEnum;
import com.torlemex.dispatching.util.app.AppHelper;

public class LoginModel {

    public static void checkPhone(final Context context, String phone, BaseObserver<Integer> observer) {
        // Delivers a bare Integer for the phone, with no bean wrapped around it.
        APIRequest.getRequestInterface().checkPhone(phone)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * type is forwarded as given. Unlike loginByCode, no SendCodeEnum constant is added here.
     */
    public static void sendCode(final Context context, String phone, String type, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().sendCode(phone,type)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void loginByCode(final Context context, String phone, String registrationId,String smsCode, String type, BaseObserver<LoginResultBean> observer) {
        // Sends the device brand, device model, phone, registrationId and smsCode, then the fixed
        // SendCodeEnum.LOGIN as the last value.
        APIRequest.getRequestInterface().loginByCode(AppHelper.getDeviceBrand(), AppHelper.getDeviceModel(), phone,registrationId,smsCode, SendCodeEnum.LOGIN)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void register(final Context context, String phone, String registrationId, String smsCode, BaseObserver<LoginResultBean> observer) {
        // Uses the same device prefix and the same phone, registrationId and smsCode order as
        // loginByCode, but sends no code-type value.
        APIRequest.getRequestInterface().register(AppHelper.getDeviceBrand(), AppHelper.getDeviceModel(), phone,registrationId,smsCode)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void loginByPwd(final Context context, String password, String phone,String registrationId, BaseObserver<LoginResultBean> observer) {
        // password comes before phone here, while register and loginByCode send phone first;
        // callers also pass password first.
        APIRequest.getRequestInterface().loginByPwd(AppHelper.getDeviceBrand(), AppHelper.getDeviceModel(), password,phone,registrationId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
}
