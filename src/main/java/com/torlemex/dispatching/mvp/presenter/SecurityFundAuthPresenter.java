/*
 * Drives withdrawal from the security fund: getMineAccount loads the account through AccountModel
 * and hands the MineAccountBean to the view, and exitSecurityFund sends the amount with the phone
 * number stored by TokenUtil. Both requests answer through BaseDialogObserver callbacks, so the
 * view hears of results asynchronously, and only the exit request passes its failure message to
 * the view.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.mvp.contract.SecurityFundAuthContract;
import com.torlemex.dispatching.mvp.model.AccountModel;

public class SecurityFundAuthPresenter extends BasePresenter<SecurityFundAuthContract.View>
    implements SecurityFundAuthContract.Presenter {

  @Override
  public void getMineAccount(Context context) {
    AccountModel.getMineAccount(context, new BaseDialogObserver<MineAccountBean>(context) {

      @Override
      protected void onSuccess(BaseResponse response, MineAccountBean bean) {
        mView.accountResult(bean);
      }
    });
  }

  @Override
  public void exitSecurityFund(Context context, int changeAmount) {
    // The phone number is read from TokenUtil at call time rather than taken from the caller.
    AccountModel
        .exitSecurityFund(context, changeAmount, TokenUtil.getPhone(),
            new BaseDialogObserver<BaseEmptyBean>(context) {
              @Override
              protected void onSuccess(BaseResponse response, BaseEmptyBean bean) {
                mView.exitSuccess();
              }

              @Override
              public void onFailure(Throwable e, String errorMsg) {
                // The observer's base failure handling runs first, and only then does the view get
                // the error message.
                super.onFailure(e, errorMsg);
                mView.onFail(errorMsg);
              }
            });
  }
}
