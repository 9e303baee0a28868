/*
 * Binds SetPwdActivity's view fields to views found by id in a source view, and routes clicks on
 * the OK button to viewOnClick. unbind undoes all of this. The one-argument constructor uses the
 * window's decor view as the source. unbind works only once: it nulls the target reference first,
 * so a second call throws, and it then clears every field and the button's listener.
 */
package com.torlemex.dispatching.app.setting;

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

public class SetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private SetPwdActivity target;

  /**
   * Kept apart from target.btnOk because unbind nulls that field before it removes the listener
   * from the button.
   */
  private View btnOkView;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given field description if the id is missing or the view
    // has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.tvSetNewPwdLabel = Utils.findRequiredViewAsType(source, R.id.tv_set_new_pwd_label, "field 'tvSetNewPwdLabel'", AppCompatTextView.class);
    target.tvNewPwdLabel = Utils.findRequiredViewAsType(source, R.id.tv_new_pwd_label, "field 'tvNewPwdLabel'", AppCompatTextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", AppCompatEditText.class);
    target.tvConfirmPwdLabel = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pwd_label, "field 'tvConfirmPwdLabel'", AppCompatTextView.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", AppCompatEditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", AppCompatTextView.class);
    // The button is looked up once as a plain View for the listener and then cast to fill the
    // typed field.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'viewOnClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", ConfirmBlueButton.class);
    btnOkView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // leads to a single viewOnClick.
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
    SetPwdActivity target = this.target;
    // Guards against a second unbind once target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvSetNewPwdLabel = null;
    target.tvNewPwdLabel = null;
    target.etPwd = null;
    target.tvConfirmPwdLabel = null;
    target.etConfirmPwd = null;
    target.tvTips = null;
    target.btnOk = null;

    // Detaching the listener drops the last reference from the button back to the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
