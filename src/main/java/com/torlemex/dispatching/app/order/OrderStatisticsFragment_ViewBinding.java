package com.torlemex.dispatching.app.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the record list and the refresh layout of OrderStatisticsFragment. A view that is missing
 * or of the wrong type fails here at bind time, not later as a null field.
 */
public class OrderStatisticsFragment_ViewBinding implements Unbinder {
  private OrderStatisticsFragment target;

  @UiThread
  public OrderStatisticsFragment_ViewBinding(OrderStatisticsFragment target, View source) {
    this.target = target;

    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatisticsFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
    target.smartRefreshLayout = null;
  }
}
