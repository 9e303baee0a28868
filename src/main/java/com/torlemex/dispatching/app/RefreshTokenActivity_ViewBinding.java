/*
 * Binds RefreshTokenActivity's single confirm text view and routes its clicks, debounced, to
 * viewOnClick. The view is also cached here, so unbind can detach the listener after clearing the
 * activity's field.
 */
package com.torlemex.dispatching.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class RefreshTokenActivity_ViewBinding implements Unbinder {
  private RefreshTokenActivity target;

  private View tvConfirmView;

  /**
   * Uses the window's decor view as the root, so the layout must be inflated first or the required
   * lookup throws.
   */
  @UiThread
  public RefreshTokenActivity_ViewBinding(RefreshTokenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefreshTokenActivity_ViewBinding(final RefreshTokenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'viewOnClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", AppCompatTextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  /**
   * Nulls target first, so a second call throws IllegalStateException. Removing the listener then
   * drops the view's reference to the activity held through the anonymous listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    RefreshTokenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
