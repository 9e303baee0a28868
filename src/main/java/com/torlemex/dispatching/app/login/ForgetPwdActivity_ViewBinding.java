/*
 * Wires ForgetPwdActivity's annotated fields and clicks through ButterKnife. The constructor finds
 * each id under the source view and casts it to the field's type. btnNext and tvSendCode are
 * routed to viewOnClick through debouncing listeners. unbind clears the fields and detaches both
 * listeners, and may run only once.
 */
package com.torlemex.dispatching.app.login;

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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  private ForgetPwdActivity target;

  /**
   * These button references are kept so unbind can detach the listeners after the activity's
   * fields are nulled.
   */
  private View btnNextView;

  private View tvSendCodeView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.tvVerificationPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_verification_phone_label, "field 'tvVerificationPhoneLabel'", AppCompatTextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", AppCompatEditText.class);
    // A missing id throws with both the field and viewOnClick named in the message.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'viewOnClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", ConfirmBlueButton.class);
    btnNextView = view;
    // Rapid repeat taps are dropped, so a double tap sends only one login or code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'viewOnClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", SendCodeTextView.class);
    tvSendCodeView = view;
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
    ForgetPwdActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvVerificationPhoneLabel = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnNext = null;
    target.tvSendCode = null;

    // Detaching the listeners drops their captured references to the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
  }
}
