/*
 * Checks a payment password with the server. The raw input is first turned into another form by
 * PayPasswordUtils.convert, and only that result is sent. Only a successful check reaches the
 * view, through checkSuccess; failures end in BaseDialogObserver.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.mvp.contract.CheckPayPwdContract;
import com.torlemex.dispatching.mvp.model.AccountModel;
import com.torlemex.dispatching.util.PayPasswordUtils;

public class CheckPayPwdPresenter extends BasePresenter<CheckPayPwdContract.View> implements CheckPayPwdContract.Presenter{
    @Override
    public void checkPayPwd(Context context,String pwd) {
        AccountModel.checkPayPwd(context, PayPasswordUtils.INSTANCE.convert(pwd), new BaseDialogObserver<BaseEmptyBean>(context) {
            @Override
            protected void onSuccess(BaseResponse baseResponse, BaseEmptyBean baseEmptyBean) {
                mView.checkSuccess();
            }
        });
    }
}
