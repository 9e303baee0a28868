/*
 * Connects AccountLogoutActivity's annotated fields to views in its layout and sends clicks on the
 * apply button and the rule row to viewOnClick. The constructor looks up each required view by id,
 * assigns it to the matching field and attaches debouncing click listeners. unbind reverses this
 * by nulling the fields and detaching the listeners. The binding holds the activity until unbind,
 * and unbind may run only once.
 */
package com.torlemex.dispatching.app.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class AccountLogoutActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, where a null value marks the bindings as
   * already cleared.
   */
  private AccountLogoutActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own field has been nulled.
   */
  private View btnAccountLogoutView;
  private View btnAccountLogoutCheckView;

  @UiThread
  public AccountLogoutActivity_ViewBinding(AccountLogoutActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountLogoutActivity_ViewBinding(final AccountLogoutActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail, naming the quoted field, when the id is absent or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    // One lookup serves both the field and the click method, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.btn_account_logout_bottom_operation_apply_logout, "field 'btnAccountLogout' and method 'viewOnClick'");
    target.btnAccountLogout = Utils.castView(view, R.id.btn_account_logout_bottom_operation_apply_logout, "field 'btnAccountLogout'", ConfirmBlueButton.class);
    btnAccountLogoutView = view;
    // The debouncing listener drops rapid repeat taps, then calls viewOnClick with the clicked
    // view, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_logout_bottom_operate_rule, "field 'btnAccountLogoutCheck' and method 'viewOnClick'");
    target.btnAccountLogoutCheck = Utils.castView(view, R.id.ll_account_logout_bottom_operate_rule, "field 'btnAccountLogoutCheck'", LinearLayoutCompat.class);
    btnAccountLogoutCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.ivImportantHint = Utils.findRequiredViewAsType(source, R.id.iv_account_logout_important_hint, "field 'ivImportantHint'", AppCompatImageView.class);
    target.ivAccountLogoutCheck = Utils.findRequiredViewAsType(source, R.id.iv_account_logout_check, "field 'ivAccountLogoutCheck'", AppCompatImageView.class);
    target.tvBottomOperateRule = Utils.findRequiredViewAsType(source, R.id.tv_account_logout_bottom_operate_rule, "field 'tvBottomOperateRule'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLogoutActivity target = this.target;
    // A second call throws here instead of working on fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.btnAccountLogout = null;
    target.btnAccountLogoutCheck = null;
    target.ivImportantHint = null;
    target.ivAccountLogoutCheck = null;
    target.tvBottomOperateRule = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity after unbind.
    btnAccountLogoutView.setOnClickListener(null);
    btnAccountLogoutView = null;
    btnAccountLogoutCheckView.setOnClickListener(null);
    btnAccountLogoutCheckView = null;
  }
}
