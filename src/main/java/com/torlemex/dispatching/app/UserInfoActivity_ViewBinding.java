/*
 * Connects UserInfoActivity's view fields to the views in its layout. It routes clicks on the job
 * address label, the address text and the emergency contact label to viewOnClick. The constructor
 * looks up each view by ID and keeps the three clickable views so that unbind can detach their
 * listeners. unbind then clears every field so the activity no longer holds its views; each
 * instance can be unbound only once.
 */
package com.torlemex.dispatching.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View jobAddressLabelView;

  private View addressView;

  private View emergencyContactLabelView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view has another type, and names
    // the field in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_job_address_label, "field 'tvJobAddressLabel' and method 'viewOnClick'");
    target.tvJobAddressLabel = Utils.castView(view, R.id.tv_job_address_label, "field 'tvJobAddressLabel'", AppCompatTextView.class);
    // Kept so that unbind can remove this listener later.
    jobAddressLabelView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap opens the location screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'viewOnClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emergency_contact_people_label, "field 'tvEmergencyContactPeopleLabel' and method 'viewOnClick'");
    target.tvEmergencyContactPeopleLabel = Utils.castView(view, R.id.tv_emergency_contact_people_label, "field 'tvEmergencyContactPeopleLabel'", AppCompatTextView.class);
    emergencyContactLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvFriendshipTipsLabel = Utils.findRequiredViewAsType(source, R.id.tv_friendship_tips_label, "field 'tvFriendshipTipsLabel'", AppCompatTextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvJobAddressLabel = null;
    target.tvAddress = null;
    target.tvEmergencyContactPeopleLabel = null;
    target.tvFriendshipTipsLabel = null;
    target.tvTitleRight = null;
    target.tvContactName = null;

    // The listeners capture target, so they are removed to stop the activity staying reachable
    // from these views.
    jobAddressLabelView.setOnClickListener(null);
    jobAddressLabelView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    emergencyContactLabelView.setOnClickListener(null);
    emergencyContactLabelView = null;
  }
}
