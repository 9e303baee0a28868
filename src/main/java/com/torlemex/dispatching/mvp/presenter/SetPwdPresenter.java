/*
 * Sets the login password: the password passes through PayPasswordUtils.INSTANCE.convertMD5 before
 * UserModel.setPassword sends it, and success is reported to the view.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.mvp.contract.SetPwdContract;
import com.torlemex.dispatching.mvp.model.UserModel;
import com.torlemex.dispatching.util.PayPasswordUtils;

public class SetPwdPresenter extends BasePresenter<SetPwdContract.View>
    implements SetPwdContract.Presenter {

  /**
   * isForget matters only on failure; the observer captures it and reads it when the request
   * fails.
   */
  @Override
  public void setPassword(Context context, String password, boolean isForget) {
    UserModel
        .setPassword(context, PayPasswordUtils.INSTANCE.convertMD5(password),
            new BaseDialogObserver<BaseEmptyBean>(context) {

              @Override
              protected void onSuccess(BaseResponse response, BaseEmptyBean bean) {
                mView.setSuccess();
              }

              @Override
              public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                // In the forgot-password flow, a failure also clears TokenUtil's stored data after
                // the base handling; otherwise that data is left in place.
                if (isForget) {
                  TokenUtil.clear();
                }
              }
            });
  }
}
