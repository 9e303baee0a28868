/*
 * Handles the code-based phone flows: sending a code, logging in or registering with a code, and
 * checking authentication state. Login and register each read the registration id from the view
 * and pass it to LoginModel with the phone and code, and login also tags its request with
 * SendCodeEnum.LOGIN. Every result reaches the view through a BaseDialogObserver callback, and a
 * failed auth-state check clears TokenUtil's stored data.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.AuthStateBean;
import com.torlemex.dispatching.bean.LoginResultBean;
import com.torlemex.dispatching.enums.SendCodeEnum;
import com.torlemex.dispatching.mvp.contract.SendCodeContract;
import com.torlemex.dispatching.mvp.model.LoginModel;
import com.torlemex.dispatching.mvp.model.UserModel;

public class SendCodePresenter extends BasePresenter<SendCodeContract.View>
    implements SendCodeContract.Presenter {

  @Override
  public void loginByCode(Context context, String phone, String code) {
    // mView is dereferenced here at call time, not only in the callback, so the view must already
    // be set when this runs.
    LoginModel
        .loginByCode(context, phone, mView.getRegistrationId(), code, SendCodeEnum.LOGIN,
            new BaseDialogObserver<LoginResultBean>(context) {

              @Override
              protected void onSuccess(BaseResponse response, LoginResultBean bean) {
                mView.loginSuccess(bean);
              }
            });
  }

  @Override
  public void register(Context context, String phone, String code) {
    LoginModel
        .register(context, phone, mView.getRegistrationId(), code,
            new BaseDialogObserver<LoginResultBean>(context) {

              @Override
              protected void onSuccess(BaseResponse response, LoginResultBean bean) {
                mView.registerSuccess(bean);
              }
            });
  }

  @Override
  public void getAuthState(Context context) {
    UserModel.getAuthState(context, new BaseDialogObserver<AuthStateBean>(context) {
      @Override
      protected void onSuccess(BaseResponse response, AuthStateBean bean) {
        mView.authStateResult(bean);
      }

      @Override
      public void onFailure(Throwable e, String errorMsg) {
        // The base failure handling runs first, then TokenUtil.clear drops the stored data so
        // later calls do not reuse it.
        super.onFailure(e, errorMsg);
        TokenUtil.clear();
      }
    });
  }

  @Override
  public void sendCode(Context context, String phone, String type) {
    // The type string is passed through unchanged; no enum value is applied here.
    LoginModel.sendCode(context, phone, type, new BaseDialogObserver<BaseEmptyBean>(context) {
      @Override
      protected void onSuccess(BaseResponse response, BaseEmptyBean bean) {
        mView.sendSuccess();
      }
    });
  }
}
