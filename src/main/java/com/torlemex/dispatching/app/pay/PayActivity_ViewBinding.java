/*
 * Sets PayActivity's view fields from its layout and routes clicks on the three payment tiles and
 * the pay button to viewOnClick. The constructor looks up each id in the source view and casts it
 * to the field's type. It also keeps the four clickable views so that unbind can detach their
 * listeners. unbind runs once after binding: it nulls every bound field on the activity and
 * removes the listeners, and a second call throws.
 */
package com.torlemex.dispatching.app.pay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards means the bindings are already
   * released.
   */
  private PayActivity target;

  /**
   * This field and the next three hold the account, WeChat and Alipay tiles and the pay button,
   * kept only so that unbind can remove their listeners.
   */
  private View view7f0900cb;

  private View view7f0900cd;

  private View view7f0900cc;

  private View view7f09009a;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // The window's decor view serves as the root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or has
    // another type, instead of leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.tvPayPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_label, "field 'tvPayPriceLabel'", AppCompatTextView.class);
    target.tvAccountMoneyLowTipsLabel = Utils.findRequiredViewAsType(source, R.id.tv_account_money_low_tips_label, "field 'tvAccountMoneyLowTipsLabel'", AppCompatTextView.class);
    target.llPayByAccount = Utils.findRequiredViewAsType(source, R.id.ll_pay_by_account, "field 'llPayByAccount'", LinearLayoutCompat.class);
    // The view is found once, cast into the field and then given a listener; the description names
    // both the field and viewOnClick for the error message.
    view = Utils.findRequiredView(source, R.id.cl_pay_by_account, "field 'clPayByAccount' and method 'viewOnClick'");
    target.clPayByAccount = Utils.castView(view, R.id.cl_pay_by_account, "field 'clPayByAccount'", ConstraintLayout.class);
    view7f0900cb = view;
    // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
    // fast double tap reaches viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.cl_pay_by_wechat, "field 'clPayByWechat' and method 'viewOnClick'");
    target.clPayByWechat = Utils.castView(view, R.id.cl_pay_by_wechat, "field 'clPayByWechat'", ConstraintLayout.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_pay_by_ali, "field 'clPayByAli' and method 'viewOnClick'");
    target.clPayByAli = Utils.castView(view, R.id.cl_pay_by_ali, "field 'clPayByAli'", ConstraintLayout.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    target.ivCheckBoxByAccount = Utils.findRequiredViewAsType(source, R.id.iv_check_box_by_account, "field 'ivCheckBoxByAccount'", AppCompatImageView.class);
    target.ivCheckBoxByWechat = Utils.findRequiredViewAsType(source, R.id.iv_check_box_by_wechat, "field 'ivCheckBoxByWechat'", AppCompatImageView.class);
    target.ivCheckBoxByAli = Utils.findRequiredViewAsType(source, R.id.iv_check_box_by_ali, "field 'ivCheckBoxByAli'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'viewOnClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", ConfirmBlueButton.class);
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvMineAccount = Utils.findRequiredViewAsType(source, R.id.tv_mine_account, "field 'tvMineAccount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A repeated unbind throws here instead of failing later on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvPayPriceLabel = null;
    target.tvAccountMoneyLowTipsLabel = null;
    target.llPayByAccount = null;
    target.clPayByAccount = null;
    target.viewLine = null;
    target.clPayByWechat = null;
    target.clPayByAli = null;
    target.ivCheckBoxByAccount = null;
    target.ivCheckBoxByWechat = null;
    target.ivCheckBoxByAli = null;
    target.btnPay = null;
    target.tvTitleRight = null;
    target.tvPrice = null;
    target.tvMineAccount = null;

    // Listeners are removed so that the views stop holding the anonymous listeners, which
    // reference the activity.
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
  }
}
