/*
 * Handles phone login. checkPhone learns whether the number is registered, sendCode sends an SMS
 * code whose purpose depends on that answer, and loginByPwd signs in with a hashed password.
 * getAuthState reads the verification state. As in the recovery flow, the loading indicator shown
 * by checkPhone is hidden when checkPhone fails or after either outcome of sendCode, so a
 * successful check must be followed by sendCode. Only getAuthState changes stored state, by
 * clearing TokenUtil on failure.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.AuthStateBean;
import com.torlemex.dispatching.bean.LoginResultBean;
import com.torlemex.dispatching.enums.SendCodeEnum;
import com.torlemex.dispatching.mvp.contract.LoginContract;
import com.torlemex.dispatching.mvp.model.LoginModel;
import com.torlemex.dispatching.mvp.model.UserModel;
import com.torlemex.dispatching.util.PayPasswordUtils;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void checkPhone(Context context,String phone) {
        mView.showLoading();
        LoginModel.checkPhone(context,phone,new BaseObserver<Integer>(){
            @Override
            protected void onSuccess(BaseResponse baseResponse, Integer isRegister) {
                mView.checkPhoneResult(isRegister);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void sendCode(Context context,String phone, int isRegister) {
        // An isRegister of 0 selects REGISTER, and any other value, such as 1, selects LOGIN. The
        // same value is returned to the view in sendCodeResult.
        LoginModel.sendCode(context,phone,isRegister==0?SendCodeEnum.REGISTER:SendCodeEnum.LOGIN,new BaseObserver<BaseEmptyBean>(){
            @Override
            protected void onSuccess(BaseResponse baseResponse, BaseEmptyBean bean) {
                mView.hideLoading();
                mView.sendCodeResult(phone,isRegister);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void loginByPwd(Context context,String password, String phone) {
        // The password goes through convertMD5 before sending, while the pay-password check uses
        // convert instead. The registration id is taken from the view at call time.
        LoginModel.loginByPwd(context,PayPasswordUtils.INSTANCE.convertMD5(password),phone,mView.getRegistrationId(),new BaseDialogObserver<LoginResultBean>(context){
            @Override
            protected void onSuccess(BaseResponse baseResponse, LoginResultBean bean) {
                mView.loginResult(bean);
            }
        });
    }

    @Override
    public void getAuthState(Context context) {
        UserModel.getAuthState(context, new BaseDialogObserver<AuthStateBean>(context) {
            // The base failure handling runs first and then TokenUtil is cleared. So any failure
            // to read the state, including a network error, drops what TokenUtil holds.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                //清除token！！！！！
                TokenUtil.clear();
            }

            @Override
            protected void onSuccess(BaseResponse baseResponse, AuthStateBean authStateBean) {
                mView.authStateResult(authStateBean);
            }
        });
    }
}
