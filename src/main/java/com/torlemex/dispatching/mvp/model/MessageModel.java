/*
 * Wraps the message count, message list and read-state requests as stateless static methods. Each
 * applies RxHelper.observableIO2Main with the context and subscribes the given observer, so
 * results arrive only through that observer. Every argument is an int and passes through
 * unchanged, in parameter order.
 */
package com.torlemex.dispatching.mvp.model;

import android.content.Context;

import com.torlemex.dispatching.api.APIRequest;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.RxHelper;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.bean.MessageBean;
import com.torlemex.dispatching.bean.MessageNumberBean;

import java.util.List;

public class MessageModel {

    public static void getNewMessageNumber(final Context context, int type, BaseObserver<MessageNumberBean> observer) {
        // type is the only argument, and the counts come back together in one MessageNumberBean.
        APIRequest.getRequestInterface().getNewMessageNumber(type)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * All four values are ints and go out in this order: message type, page number, page size,
     * show type.
     */
    public static void getMessageList(final Context context, int msgType, int page,int pageSize,int showType, BaseObserver<List<MessageBean>> observer) {
        APIRequest.getRequestInterface().getMessageList(msgType , page , pageSize ,showType)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void setMessageRead(final Context context, int messageId, BaseObserver<BaseEmptyBean> observer) {
        // Marks one message, chosen by its int id; the empty bean tells the observer only whether
        // the call succeeded or failed.
        APIRequest.getRequestInterface().setMessageRead(messageId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * The scope is the showType passed in. No message id is sent.
     */
    public static void setMessageReadAll(final Context context, int showType, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().setMessageReadAll(showType)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
}
