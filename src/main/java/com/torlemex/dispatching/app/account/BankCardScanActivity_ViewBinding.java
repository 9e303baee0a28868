/*
 * Binds the single ScannerView field of BankCardScanActivity and fails in the constructor if the
 * layout lacks scanner_scan_bank_card or that view is not a ScannerView. With no click listeners,
 * unbind only nulls that field, and a second call throws because target was already cleared.
 */
package com.torlemex.dispatching.app.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.shouzhong.scanner.ScannerView;

public class BankCardScanActivity_ViewBinding implements Unbinder {
  private BankCardScanActivity target;

  @UiThread
  public BankCardScanActivity_ViewBinding(BankCardScanActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardScanActivity_ViewBinding(BankCardScanActivity target, View source) {
    this.target = target;

    target.scannerScanBankCard = Utils.findRequiredViewAsType(source, R.id.scanner_scan_bank_card, "field 'scannerScanBankCard'", ScannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scannerScanBankCard = null;
  }
}
