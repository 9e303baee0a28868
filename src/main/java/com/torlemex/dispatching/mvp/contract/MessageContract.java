package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.MessageBean;
import com.torlemex.dispatching.bean.MessageNumberBean;

import java.util.List;

/**
 * 消息列表
 */

public interface MessageContract {

    /**
     * The message list, the unread count and the mark-all-read result come back through separate
     * callbacks.
     */
    interface View extends IView {

        /**
         * 消息列表
         */
        void msgListResult(List<MessageBean> result);

        /**
         * 信息数量
         */
        void numberResult(MessageNumberBean numberBean);

        /**
         * 全部设置已读成功
         */
        void msgAllReadSuccess();

        /**
         * Takes no argument, so the view gets no error text.
         */
        void onFail();
    }

    /**
     * getMessageList filters by int msgType and showType and pages with page and pageSize.
     * setMessageReadAll marks only one showType as read.
     */
    interface Presenter extends IPresenter<MessageContract.View> {

        /**
         * 获取消息列表
         */
        void getMessageList(Context context, int msgType, int page, int pageSize, int showType);

        /**
         * 获取消息数量
         */
        void getNewMessageNumber(Context context);

        /**
         * 全部设置已读
         */
        void setMessageReadAll(Context context, int showType);
    }
}
