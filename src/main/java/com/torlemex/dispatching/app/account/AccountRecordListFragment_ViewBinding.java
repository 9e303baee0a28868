/*
 * Connects AccountRecordListFragment's @BindView fields and its viewOnClick handler to the views
 * under a given root, and undoes that in unbind. The constructor finds each id under source, casts
 * it to the field's type and assigns it. The three clickable views also get a
 * DebouncingOnClickListener that forwards to viewOnClick. It keeps its own references to those
 * three views, so unbind can remove their listeners after nulling the fragment's fields.
 */
package com.torlemex.dispatching.app.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountRecordListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AccountRecordListFragment target;

  /**
   * Kept only so unbind can clear each click listener after the fragment's fields are nulled.
   */
  private View tvStartDateView;
  private View tvEndDateView;
  private View tvAllTransactionTypeLabelView;

  @UiThread
  public AccountRecordListFragment_ViewBinding(final AccountRecordListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and this text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewOnClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", AppCompatTextView.class);
    tvStartDateView = view;
    // DebouncingOnClickListener ignores quick repeat clicks, so one tap cannot open the same
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewOnClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", AppCompatTextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_transaction_type_label, "field 'tvAllTransactionTypeLabel' and method 'viewOnClick'");
    target.tvAllTransactionTypeLabel = Utils.castView(view, R.id.tv_all_transaction_type_label, "field 'tvAllTransactionTypeLabel'", AppCompatTextView.class);
    tvAllTransactionTypeLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.tvIncomeCountColonLabel = Utils.findRequiredViewAsType(source, R.id.tv_income_count_colon_label, "field 'tvIncomeCountColonLabel'", AppCompatTextView.class);
    target.tvExpenditureCountColonLabel = Utils.findRequiredViewAsType(source, R.id.tv_expenditure_count_colon_label, "field 'tvExpenditureCountColonLabel'", AppCompatTextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRecordListFragment target = this.target;
    // A second unbind throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvAllTransactionTypeLabel = null;
    target.tvIncomeCountColonLabel = null;
    target.tvExpenditureCountColonLabel = null;
    target.rvRecord = null;
    target.smartRefreshLayout = null;

    // Listeners are removed so these views no longer call into the fragment after unbinding.
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvAllTransactionTypeLabelView.setOnClickListener(null);
    tvAllTransactionTypeLabelView = null;
  }
}
