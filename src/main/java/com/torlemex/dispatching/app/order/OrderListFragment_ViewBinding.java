/*
 * Wires the order list fragment's views to its fields and click handler, and tears that wiring
 * down again. The constructor finds three text views, a recycler view and a refresh layout under
 * the given root and stores each into the fragment. Clicks on the three text views all go to the
 * fragment's single viewOnClick, which receives the clicked view. It keeps its own references to
 * the clickable views so that unbind can detach their listeners later.
 */
package com.torlemex.dispatching.app.order;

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

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  private View tvAllView;

  private View tvToDayView;

  private View tvTomorrowView;

  @UiThread
  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, at bind time, with an exception
    // carrying the quoted field description.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'viewOnClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", AppCompatTextView.class);
    // Kept only so that unbind can still clear this view's click listener after the fragment's
    // field has been nulled.
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_day, "field 'tvToDay' and method 'viewOnClick'");
    target.tvToDay = Utils.castView(view, R.id.tv_to_day, "field 'tvToDay'", AppCompatTextView.class);
    tvToDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tomorrow, "field 'tvTomorrow' and method 'viewOnClick'");
    target.tvTomorrow = Utils.castView(view, R.id.tv_tomorrow, "field 'tvTomorrow'", AppCompatTextView.class);
    tvTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw here instead of running the
    // teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvToDay = null;
    target.tvTomorrow = null;
    target.rvOrder = null;
    target.smartRefreshLayout = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvToDayView.setOnClickListener(null);
    tvToDayView = null;
    tvTomorrowView.setOnClickListener(null);
    tvTomorrowView = null;
  }
}
