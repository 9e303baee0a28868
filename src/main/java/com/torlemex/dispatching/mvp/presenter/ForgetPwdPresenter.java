/*
 * Runs the code-login step of password recovery. checkPhone asks whether the phone is registered,
 * sendCode sends an SMS code, and loginByCode logs in with that code under the FIND_PASSWORD
 * purpose. The loading indicator shown in checkPhone is hidden only when checkPhone fails or when
 * sendCode finishes either way. So after a successful checkPhone the view must call sendCode, or
 * the indicator stays up.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.LoginResultBean;
import com.torlemex.dispatching.enums.SendCodeEnum;
import com.torlemex.dispatching.mvp.contract.ForgetPwdContract;
import com.torlemex.dispatching.mvp.model.LoginModel;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {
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
        // The code is always requested with the LOGIN purpose here, whatever isRegister holds.
        // isRegister is only handed back to the view in sendCodeResult.
        LoginModel.sendCode(context,phone, SendCodeEnum.LOGIN,new BaseObserver<BaseEmptyBean>(){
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
    public void loginByCode(Context context,String phone, String msg_code) {
        // The registration id is read from the view at the moment of the call and sent together
        // with the phone and code.
        LoginModel.loginByCode(context,phone, mView.getRegistrationId(), msg_code,SendCodeEnum.FIND_PASSWORD,new BaseDialogObserver<LoginResultBean>(context){
            @Override
            protected void onSuccess(BaseResponse baseResponse, LoginResultBean bean) {
                mView.loginSuccess(bean);
            }
        });
    }
}
