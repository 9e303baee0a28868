/*
 * Loads the message centre: the unread count, a page of messages and the mark-all-read action.
 * Each is forwarded from MessageModel to the view through an observer. No state is held between
 * calls; the caller controls paging through page and pageSize.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.MessageBean;
import com.torlemex.dispatching.bean.MessageNumberBean;
import com.torlemex.dispatching.mvp.contract.MessageContract;
import com.torlemex.dispatching.mvp.model.MessageModel;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {

    @Override
    public void getNewMessageNumber(Context context) {
        MessageModel.getNewMessageNumber(context, 1, new BaseDialogObserver<MessageNumberBean>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, MessageNumberBean data) {
                mView.numberResult(data);
            }
        });
    }

    @Override
    public void getMessageList(Context context, int type, int page, int pageSize, int showType) {
        // type, page, pageSize and showType go to the model untouched. On failure the base
        // observer's handling runs first, and then mView.onFail() lets the view react.
        MessageModel.getMessageList(context, type, page, pageSize,showType, new BaseObserver<List<MessageBean>>() {
            @Override
            protected void onSuccess(BaseResponse bean, List<MessageBean> data) {
                mView.msgListResult(data);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                super.onFailure(e, errorMsg);
                mView.onFail();
            }
        });
    }

    @Override
    public void setMessageReadAll(Context context,int type) {
        // Marks every message of the given type as read. The view gets only a success signal, so
        // it must update its own list.
        MessageModel.setMessageReadAll(context,type,new BaseDialogObserver<BaseEmptyBean>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, BaseEmptyBean data) {
                mView.msgAllReadSuccess();
            }
        });
    }
}
