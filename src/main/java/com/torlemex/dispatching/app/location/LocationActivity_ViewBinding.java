/*
 * Connects LocationActivity's fields to views found under a root view, then tears them down again.
 * The constructor assigns the fields and attaches a click listener, and unbind nulls the fields
 * and removes that listener. Bind once and unbind once, in that order; a second unbind throws.
 */
package com.torlemex.dispatching.app.location;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

/**
 * Binds LocationActivity's title bar, city label and place list, and routes the city label's
 * clicks to viewOnClick.
 */
public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View tvCityView;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from activity_location.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'viewOnClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", AppCompatTextView.class);
    tvCityView = view;
    // The debouncing listener lets one click through and ignores any more until the main loop
    // re-enables it, so a quick double tap calls viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCity = null;
    target.rvLocation = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
  }
}
