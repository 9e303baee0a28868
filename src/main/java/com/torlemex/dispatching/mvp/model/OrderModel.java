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

/**
 * Order requests. Each call subscribes at once and reports only through its observer.
 */
public class OrderModel {

    public static void getOrderRecord(final Context context,int status,int pageNum, int pageSize, BaseObserver<List<OrderRecordBean>> observer) {
        APIRequest.getRequestInterface().getOrderRecord(status, pageNum, pageSize)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * page is a String here, while getOrderRecord takes an int pageNum.
     */
    public static void getOrderStatistics(final Context context,String statisticsDate,String page, BaseObserver<OrderStatisticsBean> observer) {
        APIRequest.getRequestInterface().getOrderStatistics(statisticsDate , page)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getOrderDetails(final Context context,String orderNo, BaseObserver<OrderDetailsBean> observer) {
        APIRequest.getRequestInterface().getOrderDetails(orderNo)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * page (String) and pageCout (int) are separate values, and both are sent along with pageSize.
     */
    public static void getOrderExpressList(final Context context,int expressType, String page, int pageCout, int pageSize, BaseObserver<List<OrderExpressListBean>> observer) {
        APIRequest.getRequestInterface().getOrderExpressList(expressType, page, pageCout, pageSize)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * Only one attachment, accessory1, is sent.
     */
    public static void uploadOrderCrash(final Context context, String orderNo, String exceptionRemarks, String accessory1, int exceptionType, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().uploadOrderCrash(orderNo,exceptionRemarks,accessory1,exceptionType)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void orderConfirmGetGoods(final Context context, String orderNo, String takeNo,String outRemarks, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().orderConfirmGetGoods(orderNo,takeNo,outRemarks)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * The goods are identified by deliveryNo, not by orderNo as in orderConfirmGetGoods.
     */
    public static void orderConfirmSendGoods(final Context context, String deliveryNo, String logisticsNo, String inRemarks, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().orderConfirmSendGoods(deliveryNo,logisticsNo,inRemarks)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getOrderTime(final Context context, BaseObserver<List<OrderTimeBean>> observer) {
        APIRequest.getRequestInterface().getOrderTime()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void setOrderTime(final Context context, String deliveryRange, int type, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().setOrderTime(deliveryRange,type)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * The three getPayOrder calls take the same expressType and pageCout. They differ in what
     * comes back: a bean here, a String for Ali, and an empty bean for the account variant. The
     * account variant also sends receiptId.
     */
    public static void getPayOrderByWechat(final Context context, int expressType, int pageCout, BaseObserver<PayOrderWechatBean> observer) {
        APIRequest.getRequestInterface().getPayOrderByWechat(expressType, pageCout)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getPayOrderByAli(final Context context, int expressType, int pageCout, BaseObserver<String> observer) {
        APIRequest.getRequestInterface().getPayOrderByAli(expressType, pageCout)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void getPayOrderByAccount(final Context context, int expressType, int pageCout, String receiptId, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().getPayOrderByAccount(expressType, pageCout, receiptId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
}
