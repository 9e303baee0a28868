/*
 * Wraps the account, bank card, pay password, withdrawal and security fund requests as static
 * methods that hold no state. Each method gets the request interface from APIRequest, passes its
 * arguments in parameter order, applies RxHelper.observableIO2Main with the given context and
 * subscribes the caller's BaseObserver. Nothing is returned, so results and errors reach the
 * caller only through that observer, whose type parameter has to match what the request emits. No
 * argument is checked or defaulted before it is sent.
 */
package com.torlemex.dispatching.mvp.model;

import android.content.Context;

import com.torlemex.dispatching.api.APIRequest;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.RxHelper;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.bean.AccountRecordBean;
import com.torlemex.dispatching.bean.AccountRecordDetailsBean;
import com.torlemex.dispatching.bean.BankListBean;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.bean.MineBankCardListBean;
import com.torlemex.dispatching.bean.MineCenterBean;

import java.util.List;

public class AccountModel {

    /**
     * Emits a MineAccountBean, the type WithdrawalContract.View.accountResult takes, so a
     * presenter can hand the result over as it is.
     */
    public static void getMineAccount(final Context context, BaseObserver<MineAccountBean> observer) {
        APIRequest.getRequestInterface().getMineAccount()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Same chain as getMineAccount, but it delivers a MineCenterBean.
     */
    public static void getMineCenter(final Context context, BaseObserver<MineCenterBean> observer) {
        APIRequest.getRequestInterface().getMineCenter()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Arguments are forwarded in this order.
     */
    public static void getMineAccountRecord(final Context context, String cashType, String endTime, int page,int pageSize, String startTime, String tradeType, String type, BaseObserver<List<AccountRecordBean>> observer) {
        // page and pageSize are the only ints; the five String filters, including both times, go
        // out exactly as the caller formatted them.
        APIRequest.getRequestInterface().getMineAccountRecord(cashType , endTime , page , pageSize ,startTime , tradeType , type)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * Looks up one record by its int id; the result is a single bean, not a list.
     */
    public static void getAccountRecordDetails(final Context context, int id, BaseObserver<AccountRecordDetailsBean> observer) {
        APIRequest.getRequestInterface().getAccountRecordDetails(id)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Takes no filter and delivers the whole list the request returns as BankListBean items.
     */
    public static void getBankList(final Context context, BaseObserver<List<BankListBean>> observer) {
        APIRequest.getRequestInterface().getBankList()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Eight String fields go out by position. Swapping two of them, such as bankIcon and bankName,
     * still compiles but sends the wrong values.
     */
    public static void addBankCard(final Context context, String bankAddr, String bankCode, String bankIcon, String bankName, String cardNo, String phone, String realName , String smsCode , BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().addBankCard(bankAddr ,bankCode,bankIcon, bankName,cardNo,phone,realName,smsCode)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * The list delivered here has the element type that WithdrawalContract.View.mineBankCardResult
     * takes.
     */
    public static void getMineBankCardList(final Context context, BaseObserver<List<MineBankCardListBean>> observer) {
        APIRequest.getRequestInterface().getMineBankCardList()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * Identifies the card only by its int id; the answer is an empty bean, so success or error is
     * all the observer learns.
     */
    public static void deleteBankCard(final Context context,int bankCardId, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().deleteBankCard(bankCardId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * Sends the card string alone; an empty bean comes back, so the observer's success or error
     * path is the whole result.
     */
    public static void checkIdCard(final Context context, String card, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().checkIdCard(card)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * phone goes out before code, as in the parameter list.
     */
    public static void checkSetPayPwdCode(final Context context, String phone, String code, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().checkSetPayPwdCode(phone,code)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void setPayPwd(final Context context, String idCard, String payPassword, String phone, String smsCode, BaseObserver<BaseEmptyBean> observer) {
        // Four Strings go out by position as idCard, payPassword, phone and smsCode; as with
        // addBankCard, a swap compiles but sends the wrong values.
        APIRequest.getRequestInterface().setPayPwd(idCard ,payPassword,phone,smsCode)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void checkPayPwd(final Context context, String password,  BaseObserver<BaseEmptyBean> observer) {
        // Sends only the password, with no phone or code attached.
        APIRequest.getRequestInterface().checkPayPwd(password)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void updatePayPwd(final Context context, String oldPassword, String newPassword,  BaseObserver<BaseEmptyBean> observer) {
        // The old password goes first, then the new one, in parameter order;
        // UserModel.resetPassword reorders its passwords instead.
        APIRequest.getRequestInterface().updatePayPwd(oldPassword ,newPassword)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * The parameter order matches WithdrawalContract.Presenter.putWithdrawal.
     */
    public static void putWithdrawal(final Context context, String bankName, int brokerFee,String cardNo, int orderFee,String realName,String payPassword,  BaseObserver<BaseEmptyBean> observer) {
        // The contract calls the last value payPwd and this method calls it payPassword, but the
        // position is the same. Both fees are ints and pass through unconverted.
        APIRequest.getRequestInterface().putWithdrawal(bankName ,brokerFee,cardNo,orderFee,realName,payPassword)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * Delivers a bare Integer rather than a bean, so the observer is typed BaseObserver<Integer>.
     */
    public static void getSecurityFundConfig(final Context context, BaseObserver<Integer> observer) {
        APIRequest.getRequestInterface().getSecurityFundConfig()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void exitSecurityFund(final Context context, int changeAmount,String phone, BaseObserver<BaseEmptyBean> observer) {
        // changeAmount is an int and is sent before phone.
        APIRequest.getRequestInterface().exitSecurityFund(changeAmount,phone)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
}
