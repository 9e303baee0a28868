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
         * Carries the same isDefaultBank flag that getMineBankCardList takes.
         */
        void mineBankCardResult(List<MineBankCardListBean> data, boolean isDefaultBank);
        void withdrawalSuccess();
    }

    interface Presenter extends IPresenter<WithdrawalContract.View> {
        void getMineAccount(Context context);
        void getMineBankCardList(Context context,boolean isDefaultBank);
        /**
         * money stays a String. The parameter order matches AccountModel.putWithdrawal.
         */
        void putWithdrawal(Context context, String money, int bankId, String qrCodeImg, int type, String payPwd, String remark);
    }
}
