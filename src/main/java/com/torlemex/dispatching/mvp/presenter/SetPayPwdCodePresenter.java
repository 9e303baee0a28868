/*
 * Verifies the user with a code before a payment password is set. sendCode requests a code of type
 * SendCodeEnum.SET_PAY_PASSWORD for the phone number held in TokenUtil, and checkSetPayPwdCode
 * submits the code the user typed for that same number, reporting to the view through sendSuccess
 * and checkSuccess. A check has nothing to verify until a code has been sent.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.enums.SendCodeEnum;
import com.torlemex.dispatching.mvp.contract.SetPayPwdCodeContract;
import com.torlemex.dispatching.mvp.model.AccountModel;
import com.torlemex.dispatching.mvp.model.LoginModel;

public class SetPayPwdCodePresenter extends BasePresenter<SetPayPwdCodeContract.View>
    implements SetPayPwdCodeContract.Presenter {

  @Override
  public void sendCode(Context context) {
    LoginModel.sendCode(context, TokenUtil.getPhone(), SendCodeEnum.SET_PAY_PASSWORD,
        new BaseDialogObserver<BaseEmptyBean>(context) {
          @Override
          protected void onSuccess(BaseResponse response, BaseEmptyBean bean) {
            mView.sendSuccess();
          }
        });
  }

  @Override
  public void checkSetPayPwdCode(Context context, String code) {
    // Uses the same stored phone number as sendCode, so both requests refer to one account.
    AccountModel
        .checkSetPayPwdCode(context, TokenUtil.getPhone(), code,
            new BaseDialogObserver<BaseEmptyBean>(context) {

              @Override
              protected void onSuccess(BaseResponse response, BaseEmptyBean bean) {
                mView.checkSuccess();
              }
            });
  }
}
