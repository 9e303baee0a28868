/*
 * Connects SendCodeActivity's annotated fields to views in its layout, and the send-code view also
 * routes taps to viewOnClick. The constructor finds each view by id as a required view of the
 * field's type and keeps the send-code view so unbind can remove its listener. unbind may run only
 * once; it nulls the fields and the listener.
 */
package com.torlemex.dispatching.app.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.PhoneCodeEditText;
import com.torlemex.dispatching.view.SendCodeTextView;

public class SendCodeActivity_ViewBinding implements Unbinder {
  private SendCodeActivity target;

  private View sendCodeView;

  @UiThread
  public SendCodeActivity_ViewBinding(SendCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCodeActivity_ViewBinding(final SendCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvInputCodeLabel = Utils.findRequiredViewAsType(source, R.id.tv_input_code_label, "field 'tvInputCodeLabel'", AppCompatTextView.class);
    target.tvSendCodeTipsLabel = Utils.findRequiredViewAsType(source, R.id.tv_send_code_tips_label, "field 'tvSendCodeTipsLabel'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", PhoneCodeEditText.class);
    // Fetched as a plain View first so one reference serves the cast field, the click listener and
    // the copy kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'viewOnClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", SendCodeTextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // tvBack is bound as a field only; no click listener is set on it here.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCodeActivity target = this.target;
    // Nulling target before clearing makes a repeat unbind throw rather than touch the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInputCodeLabel = null;
    target.tvSendCodeTipsLabel = null;
    target.tvPhone = null;
    target.etVerificationCode = null;
    target.tvSendCode = null;
    target.tvBack = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
