/*
 * Finds the eight views of the order exception dialog by id, assigns them to the dialog's fields,
 * and nulls them again on unbind. A missing or mistyped view stops binding with an exception, and
 * unbind may run only once per instance.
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

public class OrderDetailCrashDialog_ViewBinding implements Unbinder {
  private OrderDetailCrashDialog target;

  @UiThread
  public OrderDetailCrashDialog_ViewBinding(OrderDetailCrashDialog target) {
    // Rooting at the decor view means the dialog's content must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailCrashDialog_ViewBinding(OrderDetailCrashDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is of
    // another type.
    target.tvCrashTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_crash_type_label, "field 'tvCrashTypeLabel'", AppCompatTextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", AppCompatTextView.class);
    target.tvCrashExplainLabel = Utils.findRequiredViewAsType(source, R.id.tv_crash_explain_label, "field 'tvCrashExplainLabel'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvCrashPhotoLabel = Utils.findRequiredViewAsType(source, R.id.tv_crash_photo_label, "field 'tvCrashPhotoLabel'", AppCompatTextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    // viewLine is bound as a plain View, so only its presence is checked, not its type.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvKnowLabel = Utils.findRequiredViewAsType(source, R.id.tv_know_label, "field 'tvKnowLabel'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailCrashDialog target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCrashTypeLabel = null;
    target.tvState = null;
    target.tvCrashExplainLabel = null;
    target.tvContent = null;
    target.tvCrashPhotoLabel = null;
    target.rvImg = null;
    target.viewLine = null;
    target.tvKnowLabel = null;
  }
}
