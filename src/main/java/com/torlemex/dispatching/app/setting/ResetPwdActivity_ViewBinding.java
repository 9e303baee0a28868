/*
 * Binds ResetPwdActivity's fields to its layout views and sends clicks on the commit button and
 * the forgot-password text to viewOnClick. The constructor resolves each required id and fails
 * when a view is absent or has the wrong type. It also attaches a debouncing listener to both
 * clickable views. unbind nulls every field, detaches both listeners and throws if it is called a
 * second time.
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

public class ResetPwdActivity_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live; unbind clears it first and checks it to detect a
   * repeated call.
   */
  private ResetPwdActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View btnCommitView;
  private View tvForgetPwdView;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the view is missing or has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.tvResetPwdLabel = Utils.findRequiredViewAsType(source, R.id.tv_reset_pwd_label, "field 'tvResetPwdLabel'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", AppCompatEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", AppCompatEditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", AppCompatEditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", AppCompatTextView.class);
    // One lookup feeds both the field and the click method, so its failure message names both.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'viewOnClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", ConfirmBlueButton.class);
    btnCommitView = view;
    // Debouncing drops rapid repeat taps so a burst does not send several reset requests;
    // viewOnClick tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'viewOnClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", AppCompatTextView.class);
    tvForgetPwdView = view;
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
    ResetPwdActivity target = this.target;
    // A second unbind throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvResetPwdLabel = null;
    target.tvPhone = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.tvTips = null;
    target.btnCommit = null;
    target.tvForgetPwd = null;

    // Both anonymous listeners capture target, so they are removed to let the activity be
    // released.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
