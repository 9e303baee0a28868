/*
 * Binds the menu list and cancel button of the bottom menu dialog by id and clears both on unbind,
 * so the dialog holds no views afterwards. unbind may run only once.
 */
package com.torlemex.dispatching.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class PublicBottomDialog_ViewBinding implements Unbinder {
  private PublicBottomDialog target;

  @UiThread
  public PublicBottomDialog_ViewBinding(PublicBottomDialog target) {
    // Lookups start from the dialog window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicBottomDialog_ViewBinding(PublicBottomDialog target, View source) {
    this.target = target;

    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicBottomDialog target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.tvCancel = null;
  }
}
