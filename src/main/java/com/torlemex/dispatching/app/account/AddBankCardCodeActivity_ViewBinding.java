/*
 * Connects AddBankCardCodeActivity's fields to the views of its layout and sends clicks on the
 * send-code, commit and customer-service views to its viewOnClick, which switches on the view id.
 * Every lookup happens in the constructor, and a missing or wrongly typed view throws there. The
 * three clickable views are also kept here so unbind can detach their listeners after clearing the
 * activity's fields. After unbind this instance can't be used again, and a second call throws.
 */
package com.torlemex.dispatching.app.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.torlemex.dispatching.view.SendCodeTextView;

public class AddBankCardCodeActivity_ViewBinding implements Unbinder {
  private AddBankCardCodeActivity target;

  /**
   * One field per view given a click listener, matching the three ids viewOnClick handles.
   */
  private View tvSendCodeView;

  private View btnCommitView;

  private View tvConnectServiceView;

  @UiThread
  public AddBankCardCodeActivity_ViewBinding(AddBankCardCodeActivity target) {
    // Searches from the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardCodeActivity_ViewBinding(final AddBankCardCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.phoneNumberLabel = Utils.findRequiredViewAsType(source, R.id.phone_number_label, "field 'phoneNumberLabel'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    // tvCodeHide is only bound; no listener is attached to it.
    target.tvCodeHide = Utils.findRequiredViewAsType(source, R.id.tv_code_hide, "field 'tvCodeHide'", AppCompatTextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'viewOnClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", SendCodeTextView.class);
    tvSendCodeView = view;
    // Clicks reach viewOnClick through a debouncing listener, so a quick double tap does not call
    // sendCode or addBankCard twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'viewOnClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", ConfirmBlueButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect_service, "field 'tvConnectService' and method 'viewOnClick'");
    target.tvConnectService = Utils.castView(view, R.id.tv_connect_service, "field 'tvConnectService'", AppCompatTextView.class);
    tvConnectServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardCodeActivity target = this.target;
    // Guards against a double unbind; target is cleared before the fields, so that state is
    // recorded even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.phoneNumberLabel = null;
    target.tvPhone = null;
    target.tvCodeHide = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.viewLine = null;
    target.tvTips = null;
    target.btnCommit = null;
    target.tvConnectService = null;

    // Detaching each listener releases the activity captured by that anonymous listener.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvConnectServiceView.setOnClickListener(null);
    tvConnectServiceView = null;
  }
}
