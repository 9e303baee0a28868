/*
 * Binds the login screen's views from a root view into LoginActivity's fields and sends clicks on
 * seven of them to its viewOnClick method. The constructor looks up each view by id and fails at
 * once if a view is missing or has the wrong class. It fills the target's fields and attaches
 * debouncing click listeners. unbind() reverses all of this once: it clears the target's fields,
 * removes each listener and drops the stored views, so the binding no longer holds the activity or
 * its view tree.
 */
package com.torlemex.dispatching.app.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); unbind() sets it to null, and that null also marks
   * the binding as already cleared.
   */
  private LoginActivity target;

  /**
   * Each of these fields keeps a clicked view of its own, so unbind() can still remove the listener
   * after the target's fields have been set to null.
   */
  private View tvLoginByCodeLabelView;

  private View tvLoginByPwdLabelView;

  private View btnLoginView;

  private View tvUseAgreementLabelView;

  private View tvPrivacyAgreementLabelView;

  private View tvForgetPwdView;

  private View llAgreementView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set; otherwise the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // Stored first so unbind() can later reach the same activity whose fields are filled here.
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps rather than with findRequiredViewAsType,
    // because the uncast View is also kept in a field of this class for removing its listener
    // later; the description string only feeds the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_login_by_code_label, "field 'tvLoginByCodeLabel' and method 'viewOnClick'");
    target.tvLoginByCodeLabel = Utils.castView(view, R.id.tv_login_by_code_label, "field 'tvLoginByCodeLabel'", AppCompatTextView.class);
    tvLoginByCodeLabelView = view;
    // Butter Knife's debouncing listener drops a click that arrives before an earlier click has
    // been handled, so a quick double tap runs viewOnClick once; every handler passes the clicked
    // view so viewOnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_by_pwd_label, "field 'tvLoginByPwdLabel' and method 'viewOnClick'");
    target.tvLoginByPwdLabel = Utils.castView(view, R.id.tv_login_by_pwd_label, "field 'tvLoginByPwdLabel'", AppCompatTextView.class);
    tvLoginByPwdLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and need no extra reference
    // here, since unbind() only has to clear the target's field.
    target.tvPhoneCodeLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_code_label, "field 'tvPhoneCodeLabel'", AppCompatTextView.class);
    target.etPhoneByCode = Utils.findRequiredViewAsType(source, R.id.et_phone_by_code, "field 'etPhoneByCode'", AppCompatEditText.class);
    target.clLoginByCode = Utils.findRequiredViewAsType(source, R.id.cl_login_by_code, "field 'clLoginByCode'", ConstraintLayout.class);
    target.etPhoneByPwd = Utils.findRequiredViewAsType(source, R.id.et_phone_by_pwd, "field 'etPhoneByPwd'", AppCompatEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", AppCompatEditText.class);
    target.clLoginByPwd = Utils.findRequiredViewAsType(source, R.id.cl_login_by_pwd, "field 'clLoginByPwd'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'viewOnClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", ConfirmBlueButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_agreement_label, "field 'tvUseAgreementLabel' and method 'viewOnClick'");
    target.tvUseAgreementLabel = Utils.castView(view, R.id.tv_use_agreement_label, "field 'tvUseAgreementLabel'", AppCompatTextView.class);
    tvUseAgreementLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement_label, "field 'tvPrivacyAgreementLabel' and method 'viewOnClick'");
    target.tvPrivacyAgreementLabel = Utils.castView(view, R.id.tv_privacy_agreement_label, "field 'tvPrivacyAgreementLabel'", AppCompatTextView.class);
    tvPrivacyAgreementLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // These two are bound as plain View with no cast, so the layout may use any View subclass for
    // them.
    target.viewLineCode = Utils.findRequiredView(source, R.id.view_line_code, "field 'viewLineCode'");
    target.viewLinePwd = Utils.findRequiredView(source, R.id.view_line_pwd, "field 'viewLinePwd'");
    target.ivLoginBg = Utils.findRequiredViewAsType(source, R.id.iv_login_bg, "field 'ivLoginBg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'viewOnClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", AppCompatTextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check_box, "field 'ivCheckBox'", AppCompatImageView.class);
    // The whole agreement row is clickable, not only its check box image, and its clicks go to the
    // same viewOnClick as the buttons.
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'viewOnClick'");
    target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayoutCompat.class);
    llAgreementView = view;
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
    LoginActivity target = this.target;
    // A second unbind() throws instead of quietly doing nothing, because the null target shows
    // that the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled, the click-only views included, so the activity
    // keeps no view references after unbinding.
    target.tvLoginByCodeLabel = null;
    target.tvLoginByPwdLabel = null;
    target.tvPhoneCodeLabel = null;
    target.etPhoneByCode = null;
    target.clLoginByCode = null;
    target.etPhoneByPwd = null;
    target.etPwd = null;
    target.clLoginByPwd = null;
    target.btnLogin = null;
    target.tvUseAgreementLabel = null;
    target.tvPrivacyAgreementLabel = null;
    target.viewLineCode = null;
    target.viewLinePwd = null;
    target.ivLoginBg = null;
    target.tvForgetPwd = null;
    target.ivCheckBox = null;
    target.llAgreement = null;

    // Listeners are removed through this class's own stored views because the target's fields were
    // just set to null; each stored view is then dropped as well.
    tvLoginByCodeLabelView.setOnClickListener(null);
    tvLoginByCodeLabelView = null;
    tvLoginByPwdLabelView.setOnClickListener(null);
    tvLoginByPwdLabelView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvUseAgreementLabelView.setOnClickListener(null);
    tvUseAgreementLabelView = null;
    tvPrivacyAgreementLabelView.setOnClickListener(null);
    tvPrivacyAgreementLabelView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    llAgreementView.setOnClickListener(null);
    llAgreementView = null;
  }
}
