/*
 * Connects BillDetailsActivity's fifteen annotated fields to views by id and routes clicks on the
 * customer-service label to viewOnClick; unbind undoes both. The two-argument constructor does the
 * lookups, and the one-argument form passes the window's decor view as their source. The clicked
 * view is kept in view7f090313 so that unbind can detach its listener.
 */
package com.torlemex.dispatching.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class BillDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a second call.
   */
  private BillDetailsActivity target;

  private View view7f090313;

  @UiThread
  public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailsActivity_ViewBinding(final BillDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.ivBillDetails = Utils.findRequiredViewAsType(source, R.id.iv_bill_details, "field 'ivBillDetails'", AppCompatImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", AppCompatTextView.class);
    target.tvDistributionMoneyArrivalLabel = Utils.findRequiredViewAsType(source, R.id.tv_distribution_money_arrival_label, "field 'tvDistributionMoneyArrivalLabel'", AppCompatTextView.class);
    target.tvArriveMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_arrive_money_label, "field 'tvArriveMoneyLabel'", AppCompatTextView.class);
    target.tvArriveMoney = Utils.findRequiredViewAsType(source, R.id.tv_arrive_money, "field 'tvArriveMoney'", AppCompatTextView.class);
    target.tvArriveDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_arrive_date_label, "field 'tvArriveDateLabel'", AppCompatTextView.class);
    target.tvArriveDate = Utils.findRequiredViewAsType(source, R.id.tv_arrive_date, "field 'tvArriveDate'", AppCompatTextView.class);
    target.tvOrderNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_number_label, "field 'tvOrderNumberLabel'", AppCompatTextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", AppCompatTextView.class);
    target.tvArriveAccountLabel = Utils.findRequiredViewAsType(source, R.id.tv_arrive_account_label, "field 'tvArriveAccountLabel'", AppCompatTextView.class);
    target.tvArriveAccount = Utils.findRequiredViewAsType(source, R.id.tv_arrive_account, "field 'tvArriveAccount'", AppCompatTextView.class);
    // This id is fetched as a plain View first because it serves both a field and the click
    // handler. castView then checks its type, and the description names both uses so that an error
    // for a missing view mentions each.
    view = Utils.findRequiredView(source, R.id.tv_connect_customer_service_label, "field 'tvConnectCustomerServiceLabel' and method 'viewOnClick'");
    target.tvConnectCustomerServiceLabel = Utils.castView(view, R.id.tv_connect_customer_service_label, "field 'tvConnectCustomerServiceLabel'", AppCompatTextView.class);
    view7f090313 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task, posted to the
    // main thread, has run. This damps rapid double taps on the label. doClick passes the clicked
    // view along so that viewOnClick can test its id.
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
    BillDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.ivBillDetails = null;
    target.tvMoney = null;
    target.tvDistributionMoneyArrivalLabel = null;
    target.tvArriveMoneyLabel = null;
    target.tvArriveMoney = null;
    target.tvArriveDateLabel = null;
    target.tvArriveDate = null;
    target.tvOrderNumberLabel = null;
    target.tvOrderNumber = null;
    target.tvArriveAccountLabel = null;
    target.tvArriveAccount = null;
    target.tvConnectCustomerServiceLabel = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer calls into it after unbind.
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
  }
}
