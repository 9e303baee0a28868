/*
 * Wraps the order list, statistics, details, handover, working time and payment requests as
 * stateless static methods. Each method passes its arguments to the request interface in parameter
 * order, applies RxHelper.observableIO2Main with the given context and subscribes the caller's
 * BaseObserver, so results reach the caller only through that observer. Dates, days and photo
 * lists are plain Strings that go out as the caller built them.
 */
package com.torlemex.dispatching.mvp.model;

import android.content.Context;

import com.torlemex.dispatching.api.APIRequest;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.RxHelper;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.bean.OrderDetailsBean;
import com.torlemex.dispatching.bean.OrderExpressListBean;
import com.torlemex.dispatching.bean.OrderRecordBean;
import com.torlemex.dispatching.bean.OrderStatisticsBean;
import com.torlemex.dispatching.bean.OrderTimeBean;
import com.torlemex.dispatching.bean.PayOrderWechatBean;

import java.util.List;

public class OrderModel {

    public static void getOrderRecord(final Context context,int status,int pageNum, int pageSize, BaseObserver<List<OrderRecordBean>> observer) {
        // status, pageNum and pageSize are all ints, so a swap among them compiles and sends the
        // wrong values.
        APIRequest.getRequestInterface().getOrderRecord(status, pageNum, pageSize)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getOrderStatistics(final Context context,String beginDate,String endDate, BaseObserver<OrderStatisticsBean> observer) {
        // Both dates are Strings passed unparsed, the begin date before the end date; no format
        // check is done here.
        APIRequest.getRequestInterface().getOrderStatistics(beginDate , endDate)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getOrderDetails(final Context context,String expressNo, BaseObserver<OrderDetailsBean> observer) {
        // The express number alone selects the order whose details come back.
        APIRequest.getRequestInterface().getOrderDetails(expressNo)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getOrderExpressList(final Context context,int state, String day, int page, int pageSize, BaseObserver<List<OrderExpressListBean>> observer) {
        // The order is state, day, page, pageSize; day is the only String, and the page argument
        // here is named page rather than pageNum.
        APIRequest.getRequestInterface().getOrderExpressList(state, day, page, pageSize)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void uploadOrderCrash(final Context context, String expressNo, String photoList, String remark, int type, BaseObserver<BaseEmptyBean> observer) {
        // photoList is one String, not a list, and the int type goes last, after remark.
        APIRequest.getRequestInterface().uploadOrderCrash(expressNo,photoList,remark,type)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void orderConfirmGetGoods(final Context context, String expressNo, String photoList,String reverseNo, BaseObserver<BaseEmptyBean> observer) {
        // Takes the same three Strings in the same order as orderConfirmSendGoods; only the
        // request called differs, so the two are easy to confuse.
        APIRequest.getRequestInterface().orderConfirmGetGoods(expressNo,photoList,reverseNo)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void orderConfirmSendGoods(final Context context, String expressNo, String photoList, String reverseNo, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().orderConfirmSendGoods(expressNo,photoList,reverseNo)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getOrderTime(final Context context, BaseObserver<List<OrderTimeBean>> observer) {
        // Takes no arguments and delivers a list of OrderTimeBean.
        APIRequest.getRequestInterface().getOrderTime()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void setOrderTime(final Context context, String dayList, int state, BaseObserver<BaseEmptyBean> observer) {
        // dayList is a single String and state is an int, and they are sent in that order.
        APIRequest.getRequestInterface().setOrderTime(dayList,state)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * The three getPayOrder calls take the same payMethod and paySubType. They differ in what
     * comes back: a bean here, a String for Ali, and an empty bean for the account variant. The
     * account variant also sends payPassword.
     */
    public static void getPayOrderByWechat(final Context context, int payMethod, int paySubType, BaseObserver<PayOrderWechatBean> observer) {
        APIRequest.getRequestInterface().getPayOrderByWechat(payMethod, paySubType)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getPayOrderByAli(final Context context, int payMethod, int paySubType, BaseObserver<String> observer) {
        // Delivers a plain String rather than a bean.
        APIRequest.getRequestInterface().getPayOrderByAli(payMethod, paySubType)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getPayOrderByAccount(final Context context, int payMethod, int paySubType, String payPassword, BaseObserver<BaseEmptyBean> observer) {
        // payPassword is the third value, sent after payMethod and paySubType.
        APIRequest.getRequestInterface().getPayOrderByAccount(payMethod, paySubType, payPassword)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
}
