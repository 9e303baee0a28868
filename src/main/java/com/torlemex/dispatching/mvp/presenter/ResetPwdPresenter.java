/*
 * Changes the login password: resetPwd passes both the old and the new password through
 * PayPasswordUtils.INSTANCE.convertMD5, sends them with the phone number to
 * UserModel.resetPassword, and calls the view's setSuccess once the request reports success.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.mvp.contract.ResetPwdContract;
import com.torlemex.dispatching.mvp.model.UserModel;
import com.torlemex.dispatching.util.PayPasswordUtils;

public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.View>
    implements ResetPwdContract.Presenter {

  @Override
  public void resetPwd(Context context, String originPass, String newPass, String phone) {
    // Only the two passwords are converted; the phone number reaches the model exactly as the
    // caller gave it.
    UserModel.resetPassword(context, PayPasswordUtils.INSTANCE.convertMD5(originPass),
        PayPasswordUtils.INSTANCE.convertMD5(newPass), phone,
        new BaseDialogObserver<BaseEmptyBean>(context) {

          @Override
          protected void onSuccess(BaseResponse response, BaseEmptyBean bean) {
            mView.setSuccess();
          }
        });
  }
}
