/*
 * Wires DistributionAuthActivity's annotated fields and clicks through ButterKnife. The
 * constructor looks up each id under the source view, casts the view to the field's type and
 * stores it on the activity. It also routes the four buttons to viewOnClick through debouncing
 * listeners. unbind undoes all of this and may run only once per binding.
 */
package com.torlemex.dispatching.app.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class DistributionAuthActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DistributionAuthActivity target;

  /**
   * These button references are held apart from the activity's fields so unbind can still detach
   * the listeners after those fields are nulled.
   */
  private View btnSetTimeView;

  private View btnAuthByRealNameView;

  private View btnAuthByQualificationView;

  private View btnAuthBySecurityFundView;

  @UiThread
  public DistributionAuthActivity_ViewBinding(DistributionAuthActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionAuthActivity_ViewBinding(final DistributionAuthActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, findRequiredViewAsType throws with the
    // field name in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.tvDistributionAuthTipsLabel = Utils.findRequiredViewAsType(source, R.id.tv_distribution_auth_tips_label, "field 'tvDistributionAuthTipsLabel'", AppCompatTextView.class);
    target.tvDistributionAuthExplainLabel = Utils.findRequiredViewAsType(source, R.id.tv_distribution_auth_explain_label, "field 'tvDistributionAuthExplainLabel'", AppCompatTextView.class);
    target.llAuthByRealName = Utils.findRequiredViewAsType(source, R.id.ll_auth_by_real_name, "field 'llAuthByRealName'", LinearLayoutCompat.class);
    target.llAuthByQualification = Utils.findRequiredViewAsType(source, R.id.ll_auth_by_qualification, "field 'llAuthByQualification'", LinearLayoutCompat.class);
    target.llAuthBySecurityFund = Utils.findRequiredViewAsType(source, R.id.ll_auth_by_security_fund, "field 'llAuthBySecurityFund'", LinearLayoutCompat.class);
    // The description names both the field and viewOnClick, so a missing-view error points at
    // both.
    view = Utils.findRequiredView(source, R.id.btn_set_time, "field 'btnSetTime' and method 'viewOnClick'");
    target.btnSetTime = Utils.castView(view, R.id.btn_set_time, "field 'btnSetTime'", ConfirmBlueButton.class);
    btnSetTimeView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth_by_real_name, "field 'btnAuthByRealName' and method 'viewOnClick'");
    target.btnAuthByRealName = Utils.castView(view, R.id.btn_auth_by_real_name, "field 'btnAuthByRealName'", ConfirmBlueButton.class);
    btnAuthByRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth_by_qualification, "field 'btnAuthByQualification' and method 'viewOnClick'");
    target.btnAuthByQualification = Utils.castView(view, R.id.btn_auth_by_qualification, "field 'btnAuthByQualification'", ConfirmBlueButton.class);
    btnAuthByQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth_by_security_fund, "field 'btnAuthBySecurityFund' and method 'viewOnClick'");
    target.btnAuthBySecurityFund = Utils.castView(view, R.id.btn_auth_by_security_fund, "field 'btnAuthBySecurityFund'", ConfirmBlueButton.class);
    btnAuthBySecurityFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionAuthActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbind.
    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvDistributionAuthTipsLabel = null;
    target.tvDistributionAuthExplainLabel = null;
    target.llAuthByRealName = null;
    target.llAuthByQualification = null;
    target.llAuthBySecurityFund = null;
    target.btnSetTime = null;
    target.btnAuthByRealName = null;
    target.btnAuthByQualification = null;
    target.btnAuthBySecurityFund = null;
    target.tvTitleRight = null;
    target.tvReason = null;

    // Each listener captured target, so detaching it keeps a button from calling back into the
    // activity and from holding a reference to it.
    btnSetTimeView.setOnClickListener(null);
    btnSetTimeView = null;
    btnAuthByRealNameView.setOnClickListener(null);
    btnAuthByRealNameView = null;
    btnAuthByQualificationView.setOnClickListener(null);
    btnAuthByQualificationView = null;
    btnAuthBySecurityFundView.setOnClickListener(null);
    btnAuthBySecurityFundView = null;
  }
}
