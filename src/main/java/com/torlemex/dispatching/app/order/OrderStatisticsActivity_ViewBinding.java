/*
 * Binds the statistics activity's title bar, tab strip and view pager to its fields, and clears
 * them on unbind. Each lookup is required, so a layout missing any of the five ids fails at bind
 * time with an exception that names the field. No click listeners are attached, so unbind only
 * nulls fields.
 */
package com.torlemex.dispatching.app.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.torlemex.dispatching.R;

public class OrderStatisticsActivity_ViewBinding implements Unbinder {
  private OrderStatisticsActivity target;

  @UiThread
  public OrderStatisticsActivity_ViewBinding(OrderStatisticsActivity target) {
    // With no root given, lookups search the activity window's whole decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStatisticsActivity_ViewBinding(OrderStatisticsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.x_tab_layout, "field 'xTabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatisticsActivity target = this.target;
    // Target is nulled before the fields so that a repeated unbind throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.xTabLayout = null;
    target.viewPager = null;
  }
}
