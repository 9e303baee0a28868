/*
 * Fetches the details of one account record by its id through AccountModel and hands the bean
 * unchanged to the view's detailsResult. Only the success path is written here; a failed request
 * is handled entirely by BaseDialogObserver, and the view gets no callback for it.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.AccountRecordDetailsBean;
import com.torlemex.dispatching.mvp.contract.AccountRecordDetailsContract;
import com.torlemex.dispatching.mvp.model.AccountModel;

public class AccountRecordDetailsPresenter extends BasePresenter<AccountRecordDetailsContract.View>
        implements AccountRecordDetailsContract.Presenter {
    @Override
    public void getAccountRecordDetails(Context context, int id) {
        AccountModel.getAccountRecordDetails(context, id,
                new BaseDialogObserver<AccountRecordDetailsBean>(context){
                    @Override
                    protected void onSuccess(BaseResponse baseResponse, AccountRecordDetailsBean bean) {
                        mView.detailsResult(bean);
                    }
                });
    }
}
