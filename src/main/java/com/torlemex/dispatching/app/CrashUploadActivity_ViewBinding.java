/*
 * Binds the crash-upload screen's widgets into the activity's fields and routes taps on two of
 * them to the activity's viewOnClick, then undoes all of it in unbind. The constructor looks up
 * each view by resource id under one root and casts it to the field's declared widget type. A
 * missing view or a wrong type makes the lookup throw, with a message naming the field. The submit
 * button and the crash-type text are also kept in this object's own fields, so unbind can still
 * reach them after it has nulled the activity's fields. unbind works only once; a second call
 * throws.
 */
package com.torlemex.dispatching.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class CrashUploadActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared,
   * which is how unbind detects a repeated call.
   */
  private CrashUploadActivity target;

  /**
   * Kept apart from target.btnCommit because unbind nulls the activity's fields before it detaches
   * this view's listener.
   */
  private View btnCommitView;

  private View tvCrashTypeView;

  @UiThread
  public CrashUploadActivity_ViewBinding(CrashUploadActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrashUploadActivity_ViewBinding(final CrashUploadActivity target, View source) {
    this.target = target;

    View view;
    // Each Utils lookup throws at once if the id is absent or the view has another type, rather
    // than leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    // Looked up as a plain View first, so the same reference can be cast into the field, given a
    // listener and kept for unbind. The description names both uses so any error message covers
    // both.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'viewOnClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", ConfirmBlueButton.class);
    btnCommitView = view;
    // The debouncing listener ignores a click that arrives before its pending reset has run on the
    // main thread, so a fast double tap reaches viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // Bound without a cast because the field is a plain View.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayoutCompat.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.ivIvOrderGetYellow = Utils.findRequiredViewAsType(source, R.id.iv_iv_order_get_yellow, "field 'ivIvOrderGetYellow'", AppCompatImageView.class);
    target.tvGetShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_get_shop_address, "field 'tvGetShopAddress'", AppCompatTextView.class);
    target.ivOrderGiveGreen = Utils.findRequiredViewAsType(source, R.id.iv_order_give_green, "field 'ivOrderGiveGreen'", AppCompatImageView.class);
    target.tvGiveShopName = Utils.findRequiredViewAsType(source, R.id.tv_give_shop_name, "field 'tvGiveShopName'", AppCompatTextView.class);
    target.tvGiveShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_give_shop_address, "field 'tvGiveShopAddress'", AppCompatTextView.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    target.tvOrderInfoLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_info_label, "field 'tvOrderInfoLabel'", AppCompatTextView.class);
    target.tvOrderNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_number_label, "field 'tvOrderNumberLabel'", AppCompatTextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", AppCompatTextView.class);
    target.tvCreateTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_create_time_label, "field 'tvCreateTimeLabel'", AppCompatTextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", AppCompatTextView.class);
    target.tvCrashInformationLabel = Utils.findRequiredViewAsType(source, R.id.tv_crash_information_label, "field 'tvCrashInformationLabel'", AppCompatTextView.class);
    target.tvCrashTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_crash_type_label, "field 'tvCrashTypeLabel'", AppCompatTextView.class);
    // Same pattern as the submit button. Both listeners call the one viewOnClick, which tells the
    // two views apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_crash_type, "field 'tvCrashType' and method 'viewOnClick'");
    target.tvCrashType = Utils.castView(view, R.id.tv_crash_type, "field 'tvCrashType'", AppCompatTextView.class);
    tvCrashTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvCrashExplainLabel = Utils.findRequiredViewAsType(source, R.id.tv_crash_explain_label, "field 'tvCrashExplainLabel'", AppCompatTextView.class);
    target.etCrashExplain = Utils.findRequiredViewAsType(source, R.id.et_crash_explain, "field 'etCrashExplain'", AppCompatEditText.class);
    target.tvUploadPictureLabel = Utils.findRequiredViewAsType(source, R.id.tv_upload_picture_label, "field 'tvUploadPictureLabel'", AppCompatTextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrashUploadActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.btnCommit = null;
    target.viewBottom = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvPrice = null;
    target.ivIvOrderGetYellow = null;
    target.tvGetShopAddress = null;
    target.ivOrderGiveGreen = null;
    target.tvGiveShopName = null;
    target.tvGiveShopAddress = null;
    target.clAddress = null;
    target.tvOrderInfoLabel = null;
    target.tvOrderNumberLabel = null;
    target.tvOrderNumber = null;
    target.tvCreateTimeLabel = null;
    target.tvCreateTime = null;
    target.tvCrashInformationLabel = null;
    target.tvCrashTypeLabel = null;
    target.tvCrashType = null;
    target.tvCrashExplainLabel = null;
    target.etCrashExplain = null;
    target.tvUploadPictureLabel = null;
    target.rvImg = null;

    // The anonymous listeners capture the activity, so detaching them drops the views' references
    // to it.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvCrashTypeView.setOnClickListener(null);
    tvCrashTypeView = null;
  }
}
