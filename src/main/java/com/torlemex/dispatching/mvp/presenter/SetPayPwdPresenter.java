/*
 * Sets or changes the payment password through AccountModel. setPayPwd sends an identify value,
 * the converted password, the stored phone number and a code, while updatePayPwd sends the old and
 * new passwords without a phone number. Both report to the view through the same setSuccess
 * callback, so the view cannot tell which request finished.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.mvp.contract.SetPayPwdContract;
import com.torlemex.dispatching.mvp.model.AccountModel;
import com.torlemex.dispatching.util.PayPasswordUtils;

public class SetPayPwdPresenter extends BasePresenter<SetPayPwdContract.View>
    implements SetPayPwdContract.Presenter {

  @Override
  public void setPayPwd(Context context, String identify, String password, String code) {

    AccountModel
        .setPayPwd(context, identify, PayPasswordUtils.INSTANCE.convert(password),
            TokenUtil.getPhone(), code, new BaseDialogObserver<BaseEmptyBean>(context) {

              @Override
              protected void onSuccess(BaseResponse response, BaseEmptyBean bean) {
                mView.setSuccess();
              }
            });
  }

  @Override
  public void updatePayPwd(Context context, String origPass, String newPass) {
    AccountModel
        .updatePayPwd(context, PayPasswordUtils.INSTANCE.convertMD5(origPass),
            PayPasswordUtils.INSTANCE.convert(newPass), new BaseDialogObserver<BaseEmptyBean>
            (context) {
          @Override
          protected void onSuccess(BaseResponse response, BaseEmptyBean bean) {
            mView.setSuccess();
          }
        });
  }
}
