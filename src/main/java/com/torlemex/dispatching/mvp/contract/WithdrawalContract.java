/*
 * Links a withdrawal screen to its presenter: the presenter loads the account and the bank card
 * list and submits a withdrawal, and each request has its own view callback. Only
 * withdrawalSuccess carries no data.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.bean.MineBankCardListBean;

import java.util.List;

public interface WithdrawalContract {
    interface View extends IView {
        void accountResult(MineAccountBean data);
        /**
         * Carries the same isShowDialog flag that getMineBankCardList takes.
         */
        void mineBankCardResult(List<MineBankCardListBean> data, boolean isShowDialog);
        void withdrawalSuccess();
    }

    interface Presenter extends IPresenter<WithdrawalContract.View> {
        void getMineAccount(Context context);
        /**
         * AccountModel.getMineBankCardList takes no such flag, so the presenter has to keep
         * isShowDialog itself to hand it back to the view.
         */
        void getMineBankCardList(Context context,boolean isShowDialog);
        /**
         * The parameter order matches AccountModel.putWithdrawal.
         */
        void putWithdrawal(Context context, String bankName, int brokerFee, String cardNo, int orderFee, String realName, String payPwd);
    }
}
