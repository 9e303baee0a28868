/*
 * Binds the five views of the bank card dialog to its fields by id and releases them on unbind, so
 * the dialog drops its view references once it is torn down. Each instance binds one dialog and
 * can be unbound only once.
 */
package com.torlemex.dispatching.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class MineBankCardDialog_ViewBinding implements Unbinder {
  private MineBankCardDialog target;

  @UiThread
  public MineBankCardDialog_ViewBinding(MineBankCardDialog target) {
    // The one-argument form roots lookups at the dialog window's decor view, which requires the
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBankCardDialog_ViewBinding(MineBankCardDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
    target.tvAddBank = Utils.findRequiredViewAsType(source, R.id.tv_add_bank, "field 'tvAddBank'", AppCompatTextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBankCardDialog target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rvBank = null;
    target.tvAddBank = null;
    target.tvOk = null;
  }
}
