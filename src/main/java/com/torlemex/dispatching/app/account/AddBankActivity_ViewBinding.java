/*
 * Binds the views of AddBankActivity's layout to its fields and routes clicks on four of them to
 * its viewOnClick method, implementing ButterKnife's Unbinder so the bindings can be torn down
 * later. The two-argument constructor does every lookup at once, so a layout lacking any listed id
 * fails at construction rather than on first use. It also keeps the four clickable views in its
 * own fields, because unbind clears the activity's fields first and still needs those views to
 * detach their listeners. unbind works once per instance, and a second call throws.
 */
package com.torlemex.dispatching.app.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class AddBankActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterward; that null is how a repeated unbind is detected.
   */
  private AddBankActivity target;

  /**
   * Kept apart from target.tvBank so its listener can still be removed after the activity's fields
   * are nulled.
   */
  private View tvBankView;

  private View ivCameraView;

  private View btnNextView;

  private View tvConnectServiceView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
    // is absent or the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.tvAddBankExpressNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_express_name_label, "field 'tvAddBankExpressNameLabel'", AppCompatTextView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", AppCompatTextView.class);
    target.tvAffiliatedBankLabel = Utils.findRequiredViewAsType(source, R.id.tv_affiliated_bank_label, "field 'tvAffiliatedBankLabel'", AppCompatTextView.class);
    // A view that both fills a field and takes a click is fetched once untyped and then cast, so
    // the same instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'viewOnClick'");
    target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", AppCompatTextView.class);
    tvBankView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // finished being handled; all four listeners pass the clicked view on so viewOnClick can tell
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvBankCardNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number_label, "field 'tvBankCardNumberLabel'", AppCompatTextView.class);
    target.etBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'etBankCardNumber'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'viewOnClick'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", AppCompatImageView.class);
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvOpenBankAddressLabel = Utils.findRequiredViewAsType(source, R.id.tv_open_bank_address_label, "field 'tvOpenBankAddressLabel'", AppCompatTextView.class);
    target.etBankAddress = Utils.findRequiredViewAsType(source, R.id.et_bank_address, "field 'etBankAddress'", AppCompatEditText.class);
    // viewLine stays a plain View, so no type check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'viewOnClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", ConfirmBlueButton.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect_service, "field 'tvConnectService' and method 'viewOnClick'");
    target.tvConnectService = Utils.castView(view, R.id.tv_connect_service, "field 'tvConnectService'", AppCompatTextView.class);
    tvConnectServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // Checking before clearing makes a second unbind fail with a clear message instead of a
    // NullPointerException partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvAddBankExpressNameLabel = null;
    target.tvExpressName = null;
    target.tvAffiliatedBankLabel = null;
    target.tvBank = null;
    target.tvBankCardNumberLabel = null;
    target.etBankCardNumber = null;
    target.ivCamera = null;
    target.tvOpenBankAddressLabel = null;
    target.etBankAddress = null;
    target.viewLine = null;
    target.tvTips = null;
    target.btnNext = null;
    target.tvConnectService = null;

    // Removing each listener drops the anonymous listener that captured the activity, so these
    // views no longer hold a reference to it.
    tvBankView.setOnClickListener(null);
    tvBankView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvConnectServiceView.setOnClickListener(null);
    tvConnectServiceView = null;
  }
}
