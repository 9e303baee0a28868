/*
 * Drives the identity verification steps: it reads the user's info and the current verification
 * state, requests an ali token, and reports a bizId back. getAuthAliToken and putAuthAliResult
 * both send the same fixed "express-auth" value, so changing it in one call without the other
 * makes the two requests disagree. Each method forwards its result bean unchanged to one view
 * callback.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.AuthAliTokenResultBean;
import com.torlemex.dispatching.bean.AuthStateBean;
import com.torlemex.dispatching.bean.UserInfoBean;
import com.torlemex.dispatching.mvp.contract.DistributionAuthContract;
import com.torlemex.dispatching.mvp.model.UserModel;

public class DistributionAuthPresenter extends BasePresenter<DistributionAuthContract.View>
        implements DistributionAuthContract.Presenter {

    @Override
    public void getUserInfo(Context context) {
        // Unlike the other three calls, user info uses the plain BaseObserver and no context, and
        // adds no failure handling of its own.
        UserModel.getUserInfo(context, new BaseObserver<UserInfoBean>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse, UserInfoBean userInfoBean) {
                mView.userInfoResult(userInfoBean);
            }
        });
    }

    @Override
    public void getAuthState(Context context) {
        UserModel.getAuthState(context, new BaseDialogObserver<AuthStateBean>(context) {
            @Override
            protected void onSuccess(BaseResponse baseResponse, AuthStateBean bean) {
                mView.authStateResult(bean);
            }
        });
    }

    @Override
    public void getAuthAliToken(Context context) {
        // Only the token bean is passed on, to aliTokenResult. This presenter keeps nothing
        // between this call and putAuthAliResult.
        UserModel.getAuthAliToken(context, "express-auth", new BaseDialogObserver<AuthAliTokenResultBean>(context) {
            @Override
            protected void onSuccess(BaseResponse baseResponse, AuthAliTokenResultBean bean) {
                mView.aliTokenResult(bean);
            }
        });
    }

    @Override
    public void putAuthAliResult(Context context, String bizId) {
        // bizId is forwarded unchanged with the same "express-auth" value used when the token
        // was requested.
        UserModel.putAuthAliResult(context, bizId, "express-auth", new BaseDialogObserver<BaseEmptyBean>(context) {

            @Override
            protected void onSuccess(BaseResponse baseResponse, BaseEmptyBean baseEmptyBean) {
                mView.putAliSuccess();
            }
        });
    }
}
