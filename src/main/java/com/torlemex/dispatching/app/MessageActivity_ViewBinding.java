/*
 * Binds MessageActivity's thirteen view fields from a root view and sends clicks on the clear-all
 * text, the order row and the notice row to viewOnClick. Only those three clickable views are
 * cached here, because unbind must remove their listeners after it has nulled the activity's
 * fields. Every lookup is required, so binding throws if the layout lacks an id or holds a
 * different view class. unbind may be called only once.
 */
package com.torlemex.dispatching.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind nulls it and checks it there to reject a second call.
   */
  private MessageActivity target;

  private View tvTitleRightView;
  private View clOrderMsgView;
  private View clMsgNoticeView;

  /**
   * Searches the whole window's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The header views tvTitle, ivBack and ivTitleRight are looked up and cast here but get no click
   * listener.
   */
  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'viewOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
    tvTitleRightView = view;
    // Each of the three listeners passes the clicked view through unchanged, so viewOnClick must
    // branch on its id. DebouncingOnClickListener drops rapid repeat clicks before forwarding
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // Labels, icons and the two count badges need no listener, so they are bound in one typed step
    // and not cached.
    target.tvSystemMessageLabel = Utils.findRequiredViewAsType(source, R.id.tv_system_message_label, "field 'tvSystemMessageLabel'", AppCompatTextView.class);
    target.ivIconOrder = Utils.findRequiredViewAsType(source, R.id.iv_icon_order, "field 'ivIconOrder'", AppCompatImageView.class);
    target.tvOrderMessageLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_message_label, "field 'tvOrderMessageLabel'", AppCompatTextView.class);
    target.tvOrderMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_msg_number, "field 'tvOrderMsgNumber'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_order_msg, "field 'clOrderMsg' and method 'viewOnClick'");
    target.clOrderMsg = Utils.castView(view, R.id.cl_order_msg, "field 'clOrderMsg'", ConstraintLayout.class);
    clOrderMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.ivIconNotice = Utils.findRequiredViewAsType(source, R.id.iv_icon_notice, "field 'ivIconNotice'", AppCompatImageView.class);
    target.tvNoticeMessageLabel = Utils.findRequiredViewAsType(source, R.id.tv_notice_message_label, "field 'tvNoticeMessageLabel'", AppCompatTextView.class);
    target.tvNoticeMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_notice_msg_number, "field 'tvNoticeMsgNumber'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_msg_notice, "field 'clMsgNotice' and method 'viewOnClick'");
    target.clMsgNotice = Utils.castView(view, R.id.cl_msg_notice, "field 'clMsgNotice'", ConstraintLayout.class);
    clMsgNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  /**
   * Nulls target before anything else, so a repeated call throws IllegalStateException. It then
   * clears all thirteen fields and finally detaches the three listeners, which capture the
   * activity and would otherwise keep it reachable from the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.tvSystemMessageLabel = null;
    target.ivIconOrder = null;
    target.tvOrderMessageLabel = null;
    target.tvOrderMsgNumber = null;
    target.clOrderMsg = null;
    target.ivIconNotice = null;
    target.tvNoticeMessageLabel = null;
    target.tvNoticeMsgNumber = null;
    target.clMsgNotice = null;

    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    clOrderMsgView.setOnClickListener(null);
    clOrderMsgView = null;
    clMsgNoticeView.setOnClickListener(null);
    clMsgNoticeView = null;
  }
}
