/*
 * Connects SecurityFundAuthActivity's annotated fields to views in its layout and routes clicks on
 * the pay and quit buttons to viewOnClick. The constructor looks up each view by id and casts it
 * to the field's type. It also keeps the two clickable views so unbind can detach their listeners.
 * unbind must be called at most once; it clears every field it set and both listeners, so the
 * views are not held after the screen is gone.
 */
package com.torlemex.dispatching.app.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.torlemex.dispatching.view.ConfirmWhiteButton;

public class SecurityFundAuthActivity_ViewBinding implements Unbinder {
  private SecurityFundAuthActivity target;

  private View btnPaySecurityFundView;

  private View btnApplyQuitView;

  @UiThread
  public SecurityFundAuthActivity_ViewBinding(SecurityFundAuthActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityFundAuthActivity_ViewBinding(final SecurityFundAuthActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.tvSecurityFundMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_security_fund_money_label, "field 'tvSecurityFundMoneyLabel'", AppCompatTextView.class);
    target.tvMineMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_money, "field 'tvMineMoney'", AppCompatTextView.class);
    // Looked up once as a plain View so the same reference serves the cast field, the listener and
    // the copy stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_pay_security_fund, "field 'btnPaySecurityFund' and method 'viewOnClick'");
    target.btnPaySecurityFund = Utils.castView(view, R.id.btn_pay_security_fund, "field 'btnPaySecurityFund'", ConfirmBlueButton.class);
    btnPaySecurityFundView = view;
    // The debouncing listener passes the tapped view on, so viewOnClick tells the two buttons
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_quit, "field 'btnApplyQuit' and method 'viewOnClick'");
    target.btnApplyQuit = Utils.castView(view, R.id.btn_apply_quit, "field 'btnApplyQuit'", ConfirmWhiteButton.class);
    btnApplyQuitView = view;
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
    SecurityFundAuthActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvSecurityFundMoneyLabel = null;
    target.tvMineMoney = null;
    target.btnPaySecurityFund = null;
    target.btnApplyQuit = null;

    // The stored views are used here because the activity's button fields are already null.
    btnPaySecurityFundView.setOnClickListener(null);
    btnPaySecurityFundView = null;
    btnApplyQuitView.setOnClickListener(null);
    btnApplyQuitView = null;
  }
}
