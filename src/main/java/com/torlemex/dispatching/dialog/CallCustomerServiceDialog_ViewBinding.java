package com.torlemex.dispatching.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

/**
 * Binds CallCustomerServiceDialog's four text views by id. A missing id or wrong view type throws.
 */
public class CallCustomerServiceDialog_ViewBinding implements Unbinder {
  private CallCustomerServiceDialog target;

  @UiThread
  public CallCustomerServiceDialog_ViewBinding(CallCustomerServiceDialog target) {
    // Uses the window's decor view, so the dialog content must exist before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallCustomerServiceDialog_ViewBinding(CallCustomerServiceDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallCustomerServiceDialog target = this.target;
    // A second unbind throws. After it runs, every bound field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvCall = null;
  }
}
