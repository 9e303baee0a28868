/*
 * Binds SettingActivity's views from a layout root. The constructor looks up each required view by
 * resource id, casts it and writes it into the activity's fields. For eleven clickable views it
 * also installs a debouncing listener that forwards the click to the activity's viewOnClick. Those
 * eleven views are kept in private fields so that unbind, which must run after binding and at most
 * once, can null every activity field and detach each listener.
 */
package com.torlemex.dispatching.app.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each ...ClickView field holds the same view whose listener was set, so unbind can remove that
   * listener without another lookup. These fields are non-null only between construction and
   * unbind.
   */
  private View clAccountClickView;
  private View pwdSetLabelClickView;
  private View paySetLabelClickView;
  private View clearCacheLabelClickView;
  private View connectCustomerServiceLabelClickView;
  private View checkNewVersionLabelClickView;
  private View reacquireUseAgreementLabelClickView;
  private View reacquirePrivacyAgreementLabelClickView;
  private View accountLogoutLabelClickView;
  private View introduceLabelClickView;
  private View loginOutButtonClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view to hold the raw view across the lookup, the cast and the
    // listener assignment.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    // Clickable views are found once untyped and then cast for the field. The description names
    // both the field and viewOnClick, so a failure reports both bindings.
    view = Utils.findRequiredView(source, R.id.cl_account, "field 'clAccount' and method 'viewOnClick'");
    target.clAccount = Utils.castView(view, R.id.cl_account, "field 'clAccount'", ConstraintLayout.class);
    clAccountClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click it
    // ignores further clicks on any debounced view until the main thread runs the reset it posts,
    // so a double tap calls viewOnClick once. All eleven listeners call the same viewOnClick,
    // which must tell the views apart by the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    // Same pattern for the password setting label, with its view kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_pwd_set_label, "field 'tvPwdSetLabel' and method 'viewOnClick'");
    target.tvPwdSetLabel = Utils.castView(view, R.id.tv_pwd_set_label, "field 'tvPwdSetLabel'", AppCompatTextView.class);
    pwdSetLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_set_label, "field 'tvPaySetLabel' and method 'viewOnClick'");
    target.tvPaySetLabel = Utils.castView(view, R.id.tv_pay_set_label, "field 'tvPaySetLabel'", AppCompatTextView.class);
    paySetLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache_label, "field 'tvClearCacheLabel' and method 'viewOnClick'");
    target.tvClearCacheLabel = Utils.castView(view, R.id.tv_clear_cache_label, "field 'tvClearCacheLabel'", AppCompatTextView.class);
    clearCacheLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect_customer_service_label, "field 'tvConnectCustomerServiceLabel' and method 'viewOnClick'");
    target.tvConnectCustomerServiceLabel = Utils.castView(view, R.id.tv_connect_customer_service_label, "field 'tvConnectCustomerServiceLabel'", AppCompatTextView.class);
    connectCustomerServiceLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_new_version_label, "field 'tvCheckNewVersionLabel' and method 'viewOnClick'");
    target.tvCheckNewVersionLabel = Utils.castView(view, R.id.tv_check_new_version_label, "field 'tvCheckNewVersionLabel'", AppCompatTextView.class);
    checkNewVersionLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reacquire_use_agreement_label, "field 'tvReacquireUseAgreementLabel' and method 'viewOnClick'");
    target.tvReacquireUseAgreementLabel = Utils.castView(view, R.id.tv_reacquire_use_agreement_label, "field 'tvReacquireUseAgreementLabel'", AppCompatTextView.class);
    reacquireUseAgreementLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reacquire_privacy_agreement_label, "field 'tvReacquirePrivacyAgreementLabel' and method 'viewOnClick'");
    target.tvReacquirePrivacyAgreementLabel = Utils.castView(view, R.id.tv_reacquire_privacy_agreement_label, "field 'tvReacquirePrivacyAgreementLabel'", AppCompatTextView.class);
    reacquirePrivacyAgreementLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_logout_label, "field 'tvAccountLogoutLabel' and method 'viewOnClick'");
    target.tvAccountLogoutLabel = Utils.castView(view, R.id.tv_account_logout_label, "field 'tvAccountLogoutLabel'", AppCompatTextView.class);
    accountLogoutLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduce_label, "field 'tvIntroduceLabel' and method 'viewOnClick'");
    target.tvIntroduceLabel = Utils.castView(view, R.id.tv_introduce_label, "field 'tvIntroduceLabel'", AppCompatTextView.class);
    introduceLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    // The login-out button is cast to the custom ConfirmBlueButton type, so the layout must use
    // that class for this id.
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'viewOnClick'");
    target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", ConfirmBlueButton.class);
    loginOutButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    // These four value labels get no listener, so unbind nulls their fields but has nothing to
    // detach for them.
    target.tvCacheValue = Utils.findRequiredViewAsType(source, R.id.tv_cache_value, "field 'tvCacheValue'", AppCompatTextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", AppCompatTextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", AppCompatTextView.class);
    target.tvPwdState = Utils.findRequiredViewAsType(source, R.id.tv_pwd_state, "field 'tvPwdState'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the field before touching the views, so the binding counts as cleared even if a later
    // step throws.
    this.target = null;

    // Nulling the activity's view fields drops its references into the layout.
    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.clAccount = null;
    target.tvPwdSetLabel = null;
    target.tvPaySetLabel = null;
    target.tvClearCacheLabel = null;
    target.tvConnectCustomerServiceLabel = null;
    target.tvCheckNewVersionLabel = null;
    target.tvReacquireUseAgreementLabel = null;
    target.tvReacquirePrivacyAgreementLabel = null;
    target.tvAccountLogoutLabel = null;
    target.tvIntroduceLabel = null;
    target.btnLoginOut = null;
    target.tvCacheValue = null;
    target.tvVersionName = null;
    target.tvPayState = null;
    target.tvPwdState = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from the
    // view; the stored view reference is then released too.
    clAccountClickView.setOnClickListener(null);
    clAccountClickView = null;
    pwdSetLabelClickView.setOnClickListener(null);
    pwdSetLabelClickView = null;
    paySetLabelClickView.setOnClickListener(null);
    paySetLabelClickView = null;
    clearCacheLabelClickView.setOnClickListener(null);
    clearCacheLabelClickView = null;
    connectCustomerServiceLabelClickView.setOnClickListener(null);
    connectCustomerServiceLabelClickView = null;
    checkNewVersionLabelClickView.setOnClickListener(null);
    checkNewVersionLabelClickView = null;
    reacquireUseAgreementLabelClickView.setOnClickListener(null);
    reacquireUseAgreementLabelClickView = null;
    reacquirePrivacyAgreementLabelClickView.setOnClickListener(null);
    reacquirePrivacyAgreementLabelClickView = null;
    accountLogoutLabelClickView.setOnClickListener(null);
    accountLogoutLabelClickView = null;
    introduceLabelClickView.setOnClickListener(null);
    introduceLabelClickView = null;
    loginOutButtonClickView.setOnClickListener(null);
    loginOutButtonClickView = null;
  }
}
