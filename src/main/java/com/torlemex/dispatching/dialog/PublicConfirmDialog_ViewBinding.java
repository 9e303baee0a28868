/*
 * Binds the content, cancel, OK and title views of the confirm dialog by id, then releases all
 * four on unbind. One binding object serves one dialog, and unbind can be called only once.
 */
package com.torlemex.dispatching.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class PublicConfirmDialog_ViewBinding implements Unbinder {
  private PublicConfirmDialog target;

  @UiThread
  public PublicConfirmDialog_ViewBinding(PublicConfirmDialog target) {
    // Uses the window's decor view as the lookup root, which needs the dialog content set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicConfirmDialog_ViewBinding(PublicConfirmDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an AppCompatTextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicConfirmDialog target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.tvTitle = null;
  }
}
