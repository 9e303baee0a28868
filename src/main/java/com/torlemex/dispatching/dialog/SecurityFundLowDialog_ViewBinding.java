/*
 * Fills the three @BindView fields of SecurityFundLowDialog from a root view, which by default is
 * the dialog window's decor view, and sets them back to null in unbind. Every lookup is by id and
 * is required. A view that is missing or of the wrong type therefore fails at bind time with the
 * quoted field name, instead of surfacing later as a null.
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

public class SecurityFundLowDialog_ViewBinding implements Unbinder {
  private SecurityFundLowDialog target;

  @UiThread
  public SecurityFundLowDialog_ViewBinding(SecurityFundLowDialog target) {
    // The one-argument form needs the dialog's window to exist, since it reads its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityFundLowDialog_ViewBinding(SecurityFundLowDialog target, View source) {
    this.target = target;

    target.btnPaySecurityFund = Utils.findRequiredViewAsType(source, R.id.btn_pay_security_fund, "field 'btnPaySecurityFund'", ConfirmBlueButton.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayoutCompat.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityFundLowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPaySecurityFund = null;
    target.llContent = null;
    target.ivClose = null;
  }
}
