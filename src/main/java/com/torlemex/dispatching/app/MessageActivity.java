/*
 * Shows unread counts for order messages and notice messages, lets the user open either list, and
 * can mark all messages read. MessagePresenter fetches counts through getNewMessageNumber, and
 * they come back in numberResult. That fetch runs from initData, on every onResume, and whenever a
 * SetMsgReadEvent arrives. Clearing starts with setMessageReadAll, and msgAllReadSuccess hides
 * both badges and broadcasts ClearMsgSuccessEvent.
 */
package com.torlemex.dispatching.app;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.MessageBean;
import com.torlemex.dispatching.bean.MessageNumberBean;
import com.torlemex.dispatching.eventbus.ClearMsgSuccessEvent;
import com.torlemex.dispatching.eventbus.SetMsgReadEvent;
import com.torlemex.dispatching.mvp.contract.MessageContract;
import com.torlemex.dispatching.mvp.presenter.MessagePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;
    @BindView(R.id.tv_system_message_label)
    AppCompatTextView tvSystemMessageLabel;
    @BindView(R.id.iv_icon_order)
    AppCompatImageView ivIconOrder;
    @BindView(R.id.tv_order_message_label)
    AppCompatTextView tvOrderMessageLabel;
    @BindView(R.id.tv_order_msg_number)
    AppCompatTextView tvOrderMsgNumber;
    @BindView(R.id.cl_order_msg)
    ConstraintLayout clOrderMsg;
    @BindView(R.id.iv_icon_notice)
    AppCompatImageView ivIconNotice;
    @BindView(R.id.tv_notice_message_label)
    AppCompatTextView tvNoticeMessageLabel;
    @BindView(R.id.tv_notice_msg_number)
    AppCompatTextView tvNoticeMsgNumber;
    @BindView(R.id.cl_msg_notice)
    ConstraintLayout clMsgNotice;

    @Override
    public void initPresenter() {
        mPresenter = new MessagePresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.message_label));
        tvTitleRight.setText(getString(R.string.clear_all_message_label));
        // setMsgRead below is an EventBus subscriber, so it receives SetMsgReadEvent only while
        // this instance is registered with EventBus.
        isRegisterEventBus(true);
    }

    @Override
    public void initData() {
        mPresenter.getNewMessageNumber(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message;
    }

    /**
     * One handler for the three clickable views, chosen by view id. Both list rows open
     * NoticeMessageActivity and differ only in the INTENT_TAG_TYPE extra: 1 for the order row, 2
     * for the notice row.
     */
    @OnClick({R.id.tv_title_right, R.id.cl_order_msg, R.id.cl_msg_notice})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // The second argument is fixed at 1. The badges are not hidden here; in this class
                // they change only in numberResult and msgAllReadSuccess.
                mPresenter.setMessageReadAll(this, 1);
                break;
            case R.id.cl_order_msg:
                startActivity(new Intent(this, NoticeMessageActivity.class).putExtra("INTENT_TAG_TYPE", 1));
                break;
            case R.id.cl_msg_notice:
                startActivity(new Intent(this, NoticeMessageActivity.class).putExtra("INTENT_TAG_TYPE", 2));
                break;
        }
    }


    @Override
    public void onFail() {

    }

    /**
     * Each badge shows its count, capped for display: 5 shows as "5", 99 as "99", and 100 or more
     * as "99+". A count of zero or less makes the badge INVISIBLE rather than GONE, so it still
     * keeps its place in the layout.
     */
    @Override
    public void numberResult(MessageNumberBean bean) {
        if (bean.getMsgOrderNum() > 0) {
            tvOrderMsgNumber.setVisibility(View.VISIBLE);
            tvOrderMsgNumber.setText(bean.getMsgOrderNum() > 99 ? "99+" : String.valueOf(bean.getMsgOrderNum()));
        } else {
            tvOrderMsgNumber.setVisibility(View.INVISIBLE);
        }
        if (bean.getMsgNotifyNum() > 0) {
            tvNoticeMsgNumber.setVisibility(View.VISIBLE);
            tvNoticeMsgNumber.setText(bean.getMsgNotifyNum() > 99 ? "99+" : String.valueOf(bean.getMsgNotifyNum()));
        } else {
            tvNoticeMsgNumber.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void msgListResult(List<MessageBean> list) {

    }

    @Override
    public void msgAllReadSuccess() {
        // Hides both badges directly instead of refetching counts. It then posts
        // ClearMsgSuccessEvent on the default bus for any other subscriber.
        tvNoticeMsgNumber.setVisibility(View.INVISIBLE);
        tvOrderMsgNumber.setVisibility(View.INVISIBLE);
        showError("清除成功");
        EventBus.getDefault().post(new ClearMsgSuccessEvent());
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whatever thread posted it. Each event
     * triggers a fresh count fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMsgRead(SetMsgReadEvent event) {
        mPresenter.getNewMessageNumber(this);
    }
    /**
     * Refetches counts on every return to the foreground, for example when coming back from
     * NoticeMessageActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getNewMessageNumber(this);
    }
}
