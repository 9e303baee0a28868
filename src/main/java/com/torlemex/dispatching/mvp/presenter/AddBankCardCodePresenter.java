package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.BankListBean;
import com.torlemex.dispatching.enums.SendCodeEnum;
import com.torlemex.dispatching.mvp.contract.AddBankCardCodeContract;
import com.torlemex.dispatching.mvp.model.AccountModel;
import com.torlemex.dispatching.mvp.model.LoginModel;

public class AddBankCardCodePresenter extends BasePresenter<AddBankCardCodeContract.View> implements AddBankCardCodeContract.Presenter {
    @Override
    public void sendCode(Context context) {
        // The code goes to the logged-in phone from TokenUtil and uses the BANK_CARD_ADD purpose.
        LoginModel.sendCode(context, TokenUtil.getPhone(), SendCodeEnum.BANK_CARD_ADD, new BaseDialogObserver<BaseEmptyBean>(context) {
            @Override
            protected void onSuccess(BaseResponse baseResponse, BaseEmptyBean bean) {
                mView.sendCodeSuccess();
            }
        });
    }

    @Override
    public void addBankCard(Context context, String bankAddr, BankListBean bankBean, String cardNo, String smsCode) {
        // bankBean must not be null. Its code, icon and name are sent with the bank address, card
        // number, account phone, express name and SMS code.
        AccountModel.addBankCard(context, bankAddr, bankBean.getCode(), bankBean.getIcon(),
                bankBean.getName(), cardNo, TokenUtil.getPhone(), TokenUtil.getExpressName(), smsCode,
                new BaseDialogObserver<BaseEmptyBean>(context) {

                    @Override
                    protected void onSuccess(BaseResponse baseResponse, BaseEmptyBean baseEmptyBean) {
                        mView.addSuccess();
                    }
                });
    }
}
