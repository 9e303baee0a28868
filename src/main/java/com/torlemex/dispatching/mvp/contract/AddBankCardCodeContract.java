package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.BankListBean;

/**
 * 添加银行卡验证码
 */

public interface AddBankCardCodeContract {

    /**
     * Sending the code and binding the card are reported through separate callbacks.
     */
    interface View extends IView {

        /**
         * 发送验证码成功
         */
        void sendCodeSuccess();

        /**
         * 添加银行卡成功
         */
        void addSuccess();
    }

    /**
     * sendCode takes only a Context. addBankCard carries the bank address, chosen bank, card number
     * and received code.
     */
    interface Presenter extends IPresenter<AddBankCardCodeContract.View> {

        /**
         * 发送验证码
         */
        void sendCode(Context context);

        /**
         * 绑定银行卡
         */
        void addBankCard(Context context, String bankAddr, BankListBean bank, String cardNo, String vCode);
    }
}
