/*
 * Runs the withdrawal screen: it loads the user's bank cards and account through AccountModel and
 * submits a withdrawal with the bank details, the two fee amounts and the payment password. Each
 * request answers the view from a BaseDialogObserver success callback, so results arrive
 * asynchronously, and failures are left to the observer.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.bean.MineBankCardListBean;
import com.torlemex.dispatching.mvp.contract.WithdrawalContract;
import com.torlemex.dispatching.mvp.model.AccountModel;
import com.torlemex.dispatching.util.PayPasswordUtils;

import java.util.List;

public class WithdrawalPresenter extends BasePresenter<WithdrawalContract.View>
    implements WithdrawalContract.Presenter {

  @Override
  public void getMineBankCardList(Context context, boolean isShowDialog) {
    AccountModel
        .getMineBankCardList(context, new BaseDialogObserver<List<MineBankCardListBean>>(context) {

          @Override
          protected void onSuccess(BaseResponse response, List<MineBankCardListBean> beans) {
            mView.mineBankCardResult(beans, isShowDialog);
          }
        });
  }

  @Override
  public void putWithdrawal(Context context, String bankName, int brokerFee, String cardNo,
      int orderFee, String realName, String pwd) {
    AccountModel
        .putWithdrawal(context, bankName, brokerFee, cardNo, orderFee, realName,
            PayPasswordUtils.INSTANCE.convertMD5(pwd),
            new BaseDialogObserver<BaseEmptyBean>(context) {

              @Override
              protected void onSuccess(BaseResponse response, BaseEmptyBean bean) {
                mView.withdrawalSuccess();
              }
            });
  }

  @Override
  public void getMineAccount(Context context) {
    AccountModel.getMineAccount(context, new BaseDialogObserver<MineAccountBean>(context) {

      @Override
      protected void onSuccess(BaseResponse response, MineAccountBean bean) {
        mView.accountResult(bean);
      }
    });
  }
}
