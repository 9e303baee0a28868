/*
 * Looks up the six views of the job address confirm dialog by id, stores them in the dialog's
 * package-private fields, and clears those fields again on unbind. Each instance binds one dialog.
 * unbind may be called only once, and after it the dialog holds no view references.
 */
package com.torlemex.dispatching.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class JobAddressConfirmDialog_ViewBinding implements Unbinder {
  private JobAddressConfirmDialog target;

  @UiThread
  public JobAddressConfirmDialog_ViewBinding(JobAddressConfirmDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be set
    // before this constructor runs, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobAddressConfirmDialog_ViewBinding(JobAddressConfirmDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, and
    // the quoted field name goes into that error message.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayoutCompat.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", AppCompatTextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayoutCompat.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobAddressConfirmDialog target = this.target;
    // target is nulled before the fields, so a second unbind fails fast here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.llContent = null;
    target.tvTips = null;
    target.llBottom = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
