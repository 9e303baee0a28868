/*
 * Binds WithdrawalActivity to its layout with Butter Knife. The constructor looks up each required
 * view by id, casts it and stores it in the matching activity field. It gives the four clickable
 * views debounced listeners that all call viewOnClick, and it keeps its own references to those
 * views. unbind nulls the activity's fields, removes the listeners through the saved references
 * and may run only once.
 */
package com.torlemex.dispatching.app.account;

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

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * Kept for the four clickable views so unbind can still reach them after the activity's fields
   * are cleared.
   */
  private View llBankCardView;

  private View tvWithdrawalAmountAllLabelView;

  private View btnWithdrawalView;

  private View tvTitleRightView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", AppCompatTextView.class);
    target.tvAvailableBalanceLabel = Utils.findRequiredViewAsType(source, R.id.tv_available_balance_label, "field 'tvAvailableBalanceLabel'", AppCompatTextView.class);
    target.clUserInfo = Utils.findRequiredViewAsType(source, R.id.cl_user_info, "field 'clUserInfo'", ConstraintLayout.class);
    target.ivBankCard = Utils.findRequiredViewAsType(source, R.id.iv_bank_card, "field 'ivBankCard'", AppCompatImageView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", AppCompatTextView.class);
    // A clickable view is looked up once and then cast, so the same object serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "field 'llBankCard' and method 'viewOnClick'");
    target.llBankCard = Utils.castView(view, R.id.ll_bank_card, "field 'llBankCard'", LinearLayoutCompat.class);
    llBankCardView = view;
    // DebouncingOnClickListener ignores clicks that follow another too quickly, so rapid repeated
    // taps do not each reach viewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvWithdrawalAmountLabel = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_amount_label, "field 'tvWithdrawalAmountLabel'", AppCompatTextView.class);
    target.etWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_amount, "field 'etWithdrawalAmount'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_amount_all_label, "field 'tvWithdrawalAmountAllLabel' and method 'viewOnClick'");
    target.tvWithdrawalAmountAllLabel = Utils.castView(view, R.id.tv_withdrawal_amount_all_label, "field 'tvWithdrawalAmountAllLabel'", AppCompatTextView.class);
    tvWithdrawalAmountAllLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'viewOnClick'");
    target.btnWithdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", ConfirmBlueButton.class);
    btnWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvServiceChargeLabel = Utils.findRequiredViewAsType(source, R.id.tv_service_charge_label, "field 'tvServiceChargeLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'viewOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
    tvTitleRightView = view;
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
    WithdrawalActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references into the view tree.
    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.tvAvailableBalanceLabel = null;
    target.clUserInfo = null;
    target.ivBankCard = null;
    target.tvBankCard = null;
    target.llBankCard = null;
    target.tvWithdrawalAmountLabel = null;
    target.etWithdrawalAmount = null;
    target.tvWithdrawalAmountAllLabel = null;
    target.viewLine = null;
    target.btnWithdrawal = null;
    target.tvServiceChargeLabel = null;
    target.tvTitleRight = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null at this point.
    llBankCardView.setOnClickListener(null);
    llBankCardView = null;
    tvWithdrawalAmountAllLabelView.setOnClickListener(null);
    tvWithdrawalAmountAllLabelView = null;
    btnWithdrawalView.setOnClickListener(null);
    btnWithdrawalView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
