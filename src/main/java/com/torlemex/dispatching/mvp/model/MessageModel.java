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
        APIRequest.getRequestInterface().getNewMessageNumber(type)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * All four values are ints and go out in this order: page number, page size, message type,
     * read state.
     */
    public static void getMessageList(final Context context, int pageNo, int pageSize,int messageType,int isRead, BaseObserver<List<MessageBean>> observer) {
        APIRequest.getRequestInterface().getMessageList(pageNo , pageSize , messageType ,isRead)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    public static void setMessageRead(final Context context, int messageId, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().setMessageRead(messageId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
    /**
     * The scope is the messageType passed in. No message id is sent.
     */
    public static void setMessageReadAll(final Context context, int messageType, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().setMessageReadAll(messageType)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
}
