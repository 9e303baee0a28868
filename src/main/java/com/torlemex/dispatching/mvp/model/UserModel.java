/*
 * Wraps the user profile, authentication, password and logout requests as stateless static
 * methods. Each method passes its arguments to the request interface, applies
 * RxHelper.observableIO2Main with the given context and subscribes the caller's BaseObserver; only
 * resetPassword changes the order of what it sends. Most calls answer with an empty bean, so the
 * observer learns only success or failure.
 */
package com.torlemex.dispatching.mvp.model;

import android.content.Context;

import com.torlemex.dispatching.api.APIRequest;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.RxHelper;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.bean.AuthAliTokenResultBean;
import com.torlemex.dispatching.bean.AuthStateBean;
import com.torlemex.dispatching.bean.UserInfoBean;

public class UserModel {

    /**
     * lat and lon are sent in the same order as UserInfoContract.Presenter.setJobAddress.
     */
    public static void setJobAddress(final Context context, String lat, String lon,BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().setJobAddress(lat,lon)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void setEmergencyContactPeople(final Context context, String name, String phone,BaseObserver<BaseEmptyBean> observer) {
        // name goes before phone; both are Strings, so a swap would compile.
        APIRequest.getRequestInterface().setEmergencyContactPeople(name,phone)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getUserInfo(final Context context, BaseObserver<UserInfoBean> observer) {
        // Takes no arguments and delivers the whole profile as one UserInfoBean.
        APIRequest.getRequestInterface().getUserInfo()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void getAuthState(final Context context, BaseObserver<AuthStateBean> observer) {
        // Delivers an AuthStateBean; addQualificationAuth below is the call that sends the license
        // Strings.
        APIRequest.getRequestInterface().getAuthState()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * driversLicense, drivingLicense and others are Strings sent in that order.
     */
    public static void addQualificationAuth(final Context context, String driversLicense, String drivingLicense, String others, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().addQualificationAuth(driversLicense,drivingLicense,others)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Sends only the new password. resetPassword below also needs the old password and the phone.
     */
    public static void setPassword(final Context context, String newPassword, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().setPassword(newPassword)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void resetPassword(final Context context, String oldPassword, String newPassword,String phone, BaseObserver<BaseEmptyBean> observer) {
        // Sends newPassword first, then oldPassword, then phone, though callers pass oldPassword
        // first; for example, resetPassword(ctx, "a", "b", "p") sends "b", "a", "p".
        APIRequest.getRequestInterface().resetPassword( newPassword , oldPassword , phone)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * bizType goes out as given. putAuthAliResult is the separate call that sends bizId and
     * bizType.
     */
    public static void getAuthAliToken(final Context context, String bizType, BaseObserver<AuthAliTokenResultBean> observer) {
        APIRequest.getRequestInterface().getAuthAliToken(bizType)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void putAuthAliResult(final Context context, String bizId, String bizType, BaseObserver<BaseEmptyBean> observer) {
        // bizId goes before bizType, and both are Strings.
        APIRequest.getRequestInterface().putAuthAliResult(bizId , bizType)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void logout(final Context context, BaseObserver<BaseEmptyBean> observer) {
        // Calls the request interface's logout, a different request from
        // PublicModel.accountLogout; both answer with an empty bean.
        APIRequest.getRequestInterface().logout()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
}
