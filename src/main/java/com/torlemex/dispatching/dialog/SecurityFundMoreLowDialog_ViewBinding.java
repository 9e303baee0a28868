/*
 * Looks up the pay button, content container and close icon of SecurityFundMoreLowDialog by id
 * under a root view and stores them in the dialog's fields; unbind reverses this. The one-argument
 * constructor takes the root from the dialog window's decor view, so it can only run once that
 * window exists.
 */
package com.torlemex.dispatching.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class SecurityFundMoreLowDialog_ViewBinding implements Unbinder {
  private SecurityFundMoreLowDialog target;

  @UiThread
  public SecurityFundMoreLowDialog_ViewBinding(SecurityFundMoreLowDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityFundMoreLowDialog_ViewBinding(SecurityFundMoreLowDialog target, View source) {
    this.target = target;

    target.btnPaySecurityFund = Utils.findRequiredViewAsType(source, R.id.btn_pay_security_fund, "field 'btnPaySecurityFund'", ConfirmBlueButton.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayoutCompat.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be nulled before the views are released. A repeated
    // unbind then fails on the null check instead of quietly succeeding.
    SecurityFundMoreLowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPaySecurityFund = null;
    target.llContent = null;
    target.ivClose = null;
  }
}
