/*
 * Fills CrashUploadTypeDialog's type list and cancel label from its view tree and nulls both on
 * unbind. Lookups run in field order, so a missing rv_type throws before tv_cancel is checked. A
 * binding can be unbound only once.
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

/**
 * Binds CrashUploadTypeDialog's type list and cancel views by id. A missing id or wrong
 * view type throws.
 */
public class CrashUploadTypeDialog_ViewBinding implements Unbinder {
  private CrashUploadTypeDialog target;

  @UiThread
  public CrashUploadTypeDialog_ViewBinding(CrashUploadTypeDialog target) {
    // Looks up views under the dialog window's decor view, which covers the dialog's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrashUploadTypeDialog_ViewBinding(CrashUploadTypeDialog target, View source) {
    this.target = target;

    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrashUploadTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the dialog from holding its old views after unbinding.
    target.rvType = null;
    target.tvCancel = null;
  }
}
