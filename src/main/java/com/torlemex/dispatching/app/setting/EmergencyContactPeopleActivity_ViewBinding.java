/*
 * Binds EmergencyContactPeopleActivity's fields to its layout views and sends save-button clicks
 * to viewOnClick. The constructor resolves each required id, fails when a view is missing or has
 * the wrong type, and attaches a debouncing listener to the save button. unbind nulls the fields
 * and removes that listener, and it may run only once.
 */
package com.torlemex.dispatching.app.setting;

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

public class EmergencyContactPeopleActivity_ViewBinding implements Unbinder {
  private EmergencyContactPeopleActivity target;

  /**
   * Only the save button gets a listener, so it is the one view kept here for unbind.
   */
  private View btnSaveView;

  @UiThread
  public EmergencyContactPeopleActivity_ViewBinding(EmergencyContactPeopleActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyContactPeopleActivity_ViewBinding(final EmergencyContactPeopleActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.etEmergencyContactPeople = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact_people, "field 'etEmergencyContactPeople'", AppCompatEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    // One lookup serves both btnSave and viewOnClick, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'viewOnClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", ConfirmBlueButton.class);
    btnSaveView = view;
    // Debouncing drops rapid repeat taps, which cuts duplicate save requests before viewOnClick
    // checks the id.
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
    EmergencyContactPeopleActivity target = this.target;
    // Throws on a second unbind, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.etEmergencyContactPeople = null;
    target.etPhone = null;
    target.btnSave = null;

    // The listener captures target, so it is removed to release the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
