/*
 * Finds the seven views of WithdrawalDialog by id under a root view, by default the dialog
 * window's decor view, and assigns them to its @BindView fields; unbind sets every one back to
 * null. The password field is typed as PayPasswordEditText, so the layout must use that view at
 * et_pwd or the typed lookup fails.
 */
package com.torlemex.dispatching.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.PayPasswordEditText;

public class WithdrawalDialog_ViewBinding implements Unbinder {
  private WithdrawalDialog target;

  @UiThread
  public WithdrawalDialog_ViewBinding(WithdrawalDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalDialog_ViewBinding(WithdrawalDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.tvPleaseInputPayPwdLabel = Utils.findRequiredViewAsType(source, R.id.tv_please_input_pay_pwd_label, "field 'tvPleaseInputPayPwdLabel'", AppCompatTextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", AppCompatTextView.class);
    // viewLine uses the untyped lookup, so any View at view_line is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvArrivalBankLabel = Utils.findRequiredViewAsType(source, R.id.tv_arrival_bank_label, "field 'tvArrivalBankLabel'", AppCompatTextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", AppCompatTextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", PayPasswordEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check makes a second unbind throw, so the fields are released only on the first
    // call, after target is cleared.
    WithdrawalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvPleaseInputPayPwdLabel = null;
    target.tvValue = null;
    target.viewLine = null;
    target.tvArrivalBankLabel = null;
    target.tvBankName = null;
    target.etPwd = null;
  }
}
