/*
 * Fetches the account for the account screen. AccountModel.getMineAccount is given a
 * BaseDialogObserver built from the context, and its onSuccess passes the MineAccountBean to
 * mView.accountResult. No state is kept, and failures are left to the observer.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.mvp.contract.MineAccountContract;
import com.torlemex.dispatching.mvp.model.AccountModel;

public class MineAccountPresenter extends BasePresenter<MineAccountContract.View> implements MineAccountContract.Presenter {

    @Override
    public void getMineAccount(Context context) {
        AccountModel.getMineAccount(context, new BaseDialogObserver<MineAccountBean>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, MineAccountBean data) {
                mView.accountResult(data);
            }
        });
    }
}
