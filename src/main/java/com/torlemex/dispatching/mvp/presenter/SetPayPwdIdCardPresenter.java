/*
 * Checks an ID card number: checkIdCard sends the number unchanged to AccountModel.checkIdCard and
 * calls the view's checkSuccess only when the request succeeds. On failure, nothing runs beyond
 * the observer's own handling.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.mvp.contract.SetPayPwdIdCardContract;
import com.torlemex.dispatching.mvp.model.AccountModel;

public class SetPayPwdIdCardPresenter extends BasePresenter<SetPayPwdIdCardContract.View>
    implements SetPayPwdIdCardContract.Presenter {

  @Override
  public void checkIdCard(Context context, String idCard) {
    AccountModel.checkIdCard(context, idCard, new BaseDialogObserver<BaseEmptyBean>(context) {
      @Override
      protected void onSuccess(BaseResponse response, BaseEmptyBean bean) {
        mView.checkSuccess();
      }
    });
  }
}
