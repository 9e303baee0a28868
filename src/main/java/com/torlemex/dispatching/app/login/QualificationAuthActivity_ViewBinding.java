/*
 * Binds QualificationAuthActivity's annotated view fields from a root view and sends clicks on the
 * two card images and the commit button to viewOnClick. The constructor fails fast on a missing or
 * wrongly typed view. unbind() clears the activity's fields and the three listeners, and it may be
 * called only once.
 */
package com.torlemex.dispatching.app.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class QualificationAuthActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), and the next call checks that null to detect a repeated unbind.
   */
  private QualificationAuthActivity target;

  /**
   * The clickable views are kept here so their listeners can be removed after the activity's
   * fields are nulled.
   */
  private View ivDriversCardPictureView;

  private View ivDrivingCardPictureView;

  private View btnCommitView;

  @UiThread
  public QualificationAuthActivity_ViewBinding(QualificationAuthActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationAuthActivity_ViewBinding(final QualificationAuthActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    // Found and cast separately because the raw view is also stored for listener removal; the
    // debouncing listener ignores a repeat click that arrives before the first is handled.
    view = Utils.findRequiredView(source, R.id.iv_drivers_card_picture, "field 'ivDriversCardPicture' and method 'viewOnClick'");
    target.ivDriversCardPicture = Utils.castView(view, R.id.iv_drivers_card_picture, "field 'ivDriversCardPicture'", AppCompatImageView.class);
    ivDriversCardPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvDriversCardPictureLabel = Utils.findRequiredViewAsType(source, R.id.tv_drivers_card_picture_label, "field 'tvDriversCardPictureLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_driving_card_picture, "field 'ivDrivingCardPicture' and method 'viewOnClick'");
    target.ivDrivingCardPicture = Utils.castView(view, R.id.iv_driving_card_picture, "field 'ivDrivingCardPicture'", AppCompatImageView.class);
    ivDrivingCardPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvDrivingCardPictureLabel = Utils.findRequiredViewAsType(source, R.id.tv_driving_card_picture_label, "field 'tvDrivingCardPictureLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'viewOnClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", ConfirmBlueButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // The grid is bound without a listener; its item clicks are wired by the activity's adapter.
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationAuthActivity target = this.target;
    // Throws on a second call rather than silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.ivDriversCardPicture = null;
    target.tvDriversCardPictureLabel = null;
    target.ivDrivingCardPicture = null;
    target.tvDrivingCardPictureLabel = null;
    target.btnCommit = null;
    target.rvImg = null;

    // Clears listeners through the stored views, since the target's fields were already set to
    // null above.
    ivDriversCardPictureView.setOnClickListener(null);
    ivDriversCardPictureView = null;
    ivDrivingCardPictureView.setOnClickListener(null);
    ivDrivingCardPictureView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
