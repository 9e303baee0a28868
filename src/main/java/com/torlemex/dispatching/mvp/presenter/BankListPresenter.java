/*
 * Requests the list of banks from AccountModel and passes it unchanged to the view's
 * bankListResult. Failures are handled only by BaseDialogObserver, which is built with the
 * caller's context.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.BankListBean;
import com.torlemex.dispatching.mvp.contract.BankListContract;
import com.torlemex.dispatching.mvp.model.AccountModel;

import java.util.List;

public class BankListPresenter extends BasePresenter<BankListContract.View> implements BankListContract.Presenter {
    @Override
    public void getBankList(Context context) {
        AccountModel.getBankList(context, new BaseDialogObserver<List<BankListBean>>(context){
            @Override
            protected void onSuccess(BaseResponse baseResponse, List<BankListBean> bean) {
                mView.bankListResult(bean);
            }
        });
    }
}
