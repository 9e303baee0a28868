package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.mvp.contract.AccountLogoutContract;
import com.torlemex.dispatching.mvp.model.PublicModel;

public class AccountLogoutPresenter extends BasePresenter<AccountLogoutContract.View> implements AccountLogoutContract.Presenter{
    @Override
    public void accountLogout(Context context) {
        // The loading indicator is hidden on a refusal or a network error. On success the view
        // gets accountLogoutSuccess and the indicator is left as it is.
        mView.showLoading();
        PublicModel.accountLogout(context, new BaseDialogObserver<BaseEmptyBean>(context) {
            @Override
            protected void onSuccess(BaseResponse baseResponse, BaseEmptyBean bean) {
                mView.accountLogoutSuccess();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                mView.hideLoading();
            }
        });
    }
}
