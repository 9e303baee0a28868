/*
 * Connects JobAddressActivity's annotated fields to views in its layout and wires four of them to
 * viewOnClick, then undoes all of it on unbind. The constructor looks up each required id under a
 * root view and casts it to the field's declared type. It keeps the four clickable views in its
 * own fields so that unbind can still detach their listeners after nulling the activity's fields.
 * The binding is single-use: a second unbind throws.
 */
package com.torlemex.dispatching.app.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class JobAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private JobAddressActivity target;

  /**
   * These are kept separately from the activity's fields because unbind nulls those fields before
   * removing the listeners.
   */
  private View tvAddressClickView;
  private View btnJoinClickView;
  private View ivMenuClickView;
  private View tvSettingClickView;

  @UiThread
  public JobAddressActivity_ViewBinding(JobAddressActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobAddressActivity_ViewBinding(final JobAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", AppCompatTextView.class);
    target.ivJobAddressBg = Utils.findRequiredViewAsType(source, R.id.iv_job_address_bg, "field 'ivJobAddressBg'", AppCompatImageView.class);
    target.tvSelectJobAddressLabel = Utils.findRequiredViewAsType(source, R.id.tv_select_job_address_label, "field 'tvSelectJobAddressLabel'", AppCompatTextView.class);
    // Find and cast are split here because the same view serves as both a field and a click
    // source, and the message names both.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'viewOnClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    tvAddressClickView = view;
    // The debouncing listener drops quick repeat clicks before forwarding, so a double tap does
    // not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is forwarded, so viewOnClick can dispatch on its id.
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'viewOnClick'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", ConfirmBlueButton.class);
    btnJoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'viewOnClick'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", AppCompatImageView.class);
    ivMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'viewOnClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", AppCompatTextView.class);
    tvSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // The drawer is bound without a listener; only the menu icon opens it.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobAddressActivity target = this.target;
    // Calling unbind a second time fails here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the state counts as unbound even while the fields
    // below are being nulled.
    this.target = null;

    target.tvTop = null;
    target.ivJobAddressBg = null;
    target.tvSelectJobAddressLabel = null;
    target.tvAddress = null;
    target.btnJoin = null;
    target.ivMenu = null;
    target.tvAccount = null;
    target.tvSetting = null;
    target.drawerLayout = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    tvAddressClickView.setOnClickListener(null);
    tvAddressClickView = null;
    btnJoinClickView.setOnClickListener(null);
    btnJoinClickView = null;
    ivMenuClickView.setOnClickListener(null);
    ivMenuClickView = null;
    tvSettingClickView.setOnClickListener(null);
    tvSettingClickView = null;
  }
}
