package com.torlemex.dispatching.mvp.model;

import android.content.Context;

import com.torlemex.dispatching.api.APIRequest;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.RxHelper;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.bean.AuthAliTokenResultBean;
import com.torlemex.dispatching.bean.AuthStateBean;
import com.torlemex.dispatching.bean.UserInfoBean;

/**
 * User profile, password and verification requests. Each call forwards its arguments in order and
 * reports only through the observer.
 */
public class UserModel {

    /**
     * code and address are sent in the same order as UserInfoContract.Presenter.setJobAddress.
     */
    public static void setJobAddress(final Context context, String code, String address,BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().setJobAddress(code,address)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void setEmergencyContactPeople(final Context context, String name, String phone,BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().setEmergencyContactPeople(name,phone)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getUserInfo(final Context context, BaseObserver<UserInfoBean> observer) {
        APIRequest.getRequestInterface().getUserInfo()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void getAuthState(final Context context, BaseObserver<AuthStateBean> observer) {
        APIRequest.getRequestInterface().getAuthState()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * positiveIdCard, reverseIdCard and healthCertificate are Strings sent in that order.
     */
    public static void addQualificationAuth(final Context context, String positiveIdCard, String reverseIdCard, String healthCertificate, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().addQualificationAuth(positiveIdCard,reverseIdCard,healthCertificate)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Sends only the new password. resetPassword below also needs the mobile number and keyId.
     */
    public static void setPassword(final Context context, String newPassword, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().setPassword(newPassword)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void resetPassword(final Context context, String mobile, String newPassword,String keyId, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().resetPassword( newPassword , mobile , keyId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * metaInfo goes out as given. putAuthAliResult is the separate call that sends certifyId and
     * certifyCode.
     */
    public static void getAuthAliToken(final Context context, String metaInfo, BaseObserver<AuthAliTokenResultBean> observer) {
        APIRequest.getRequestInterface().getAuthAliToken(metaInfo)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void putAuthAliResult(final Context context, String certifyId, String certifyCode, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().putAuthAliResult(certifyId , certifyCode)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * Calls logout on the request interface, which is a different endpoint from
     * PublicModel.accountLogout.
     */
    public static void logout(final Context context, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().logout()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
}
