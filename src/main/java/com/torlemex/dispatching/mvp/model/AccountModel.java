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

/**
 * Static wrappers around the request interface. Every call composes
 * RxHelper.observableIO2Main(context) and subscribes the given observer. Nothing is returned, so
 * results and errors arrive only through the observer.
 */
public class AccountModel {

    public static void getMineAccount(final Context context, BaseObserver<MineAccountBean> observer) {
        APIRequest.getRequestInterface().getMineAccount()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void getMineCenter(final Context context, BaseObserver<MineCenterBean> observer) {
        APIRequest.getRequestInterface().getMineCenter()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Arguments are forwarded in this order. pageNum, pageSize and sortType are Strings here,
     * while the message list takes ints.
     */
    public static void getMineAccountRecord(final Context context, String startTime, String endTime, int type,int status, String pageNum, String pageSize, String sortType, BaseObserver<List<AccountRecordBean>> observer) {
        APIRequest.getRequestInterface().getMineAccountRecord(startTime , endTime , type , status ,pageNum , pageSize , sortType)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * receiptId is an int here but a String in OrderModel.getPayOrderByAccount.
     */
    public static void getAccountRecordDetails(final Context context, int receiptId, BaseObserver<AccountRecordDetailsBean> observer) {
        APIRequest.getRequestInterface().getAccountRecordDetails(receiptId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void getBankList(final Context context, BaseObserver<List<BankListBean>> observer) {
        APIRequest.getRequestInterface().getBankList()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Eight String fields go out by position. Swapping two of them, such as bankId and bankName,
     * still compiles but sends the wrong values.
     */
    public static void addBankCard(final Context context, String openBankName, String bankCard, String bankId, String bankName, String branch, String backProvince, String backCity , String phone , BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().addBankCard(openBankName ,bankCard,bankId, bankName,branch,backProvince,backCity,phone)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getMineBankCardList(final Context context, BaseObserver<List<MineBankCardListBean>> observer) {
        APIRequest.getRequestInterface().getMineBankCardList()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void deleteBankCard(final Context context,int userBankId, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().deleteBankCard(userBankId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void checkIdCard(final Context context, String card, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().checkIdCard(card)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void checkSetPayPwdCode(final Context context, String phone, String code, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().checkSetPayPwdCode(phone,code)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    /**
     * Both password and confirmPassword are sent. Nothing here checks that they match.
     */
    public static void setPayPwd(final Context context, String password, String confirmPassword, String keID, String phone, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().setPayPwd(password ,confirmPassword,keID,phone)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void checkPayPwd(final Context context, String password,  BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().checkPayPwd(password)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void updatePayPwd(final Context context, String oldPassword, String newPassword,  BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().updatePayPwd(oldPassword ,newPassword)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * withdrawalPrice is sent as the caller's String, unparsed. The parameter order matches
     * WithdrawalContract.Presenter.putWithdrawal.
     */
    public static void putWithdrawal(final Context context, String withdrawalPrice, int userBankId,String qrPic, int type,String password,String approveReason,  BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().putWithdrawal(withdrawalPrice ,userBankId,qrPic,type,password,approveReason)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * The observer receives a bare Integer rather than a bean.
     */
    public static void getSecurityFundConfig(final Context context, BaseObserver<Integer> observer) {
        APIRequest.getRequestInterface().getSecurityFundConfig()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void exitSecurityFund(final Context context, int fundId,String reason, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().exitSecurityFund(fundId,reason)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
}
