/*
 * Binds SecurityFundQuitFailDialog's tvOk and tvContent to the AppCompatTextViews with ids tv_ok
 * and tv_content, found under a root view that defaults to the dialog window's decor view. unbind
 * nulls both fields.
 */
package com.torlemex.dispatching.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class SecurityFundQuitFailDialog_ViewBinding implements Unbinder {
  private SecurityFundQuitFailDialog target;

  @UiThread
  public SecurityFundQuitFailDialog_ViewBinding(SecurityFundQuitFailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityFundQuitFailDialog_ViewBinding(SecurityFundQuitFailDialog target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing under source, binding stops with an error
    // naming the field from the description string.
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityFundQuitFailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
    target.tvContent = null;
  }
}
