/*
 * Connects the QualificationAuthSuccessDialog's btnKnow field to the ConfirmBlueButton with id
 * btn_know, found under the dialog window's decor view unless another root is passed in, and
 * clears that field again in unbind.
 */
package com.torlemex.dispatching.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class QualificationAuthSuccessDialog_ViewBinding implements Unbinder {
  private QualificationAuthSuccessDialog target;

  @UiThread
  public QualificationAuthSuccessDialog_ViewBinding(QualificationAuthSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationAuthSuccessDialog_ViewBinding(QualificationAuthSuccessDialog target,
      View source) {
    this.target = target;

    target.btnKnow = Utils.findRequiredViewAsType(source, R.id.btn_know, "field 'btnKnow'", ConfirmBlueButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationAuthSuccessDialog target = this.target;
    // A second unbind finds target already null and throws here, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnKnow = null;
  }
}
