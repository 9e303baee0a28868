/*
 * Wires MainActivity's views for ButterKnife. The constructor looks up each required view under a
 * root view and stores it in the activity's matching field. Clicks on twelve of those views go to
 * the activity's single viewOnClick method through debouncing listeners. The clickable views are
 * also kept in private fields here, because unbind needs them to detach those listeners after it
 * has cleared the activity's fields. Every lookup is required, so binding must follow inflation of
 * the layout, and unbind may run only once per instance.
 */
package com.torlemex.dispatching.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.torlemex.dispatching.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind nulls it, and unbind uses that null
   * to detect a second call.
   */
  private MainActivity target;

  /**
   * Private copies of each clickable view, so unbind can remove their listeners even though it
   * nulls the activity's own fields first. Views bound without a click handler have no copy here.
   */
  private View tvAccountView;
  private View tvSettingView;
  private View clIncomeView;
  private View llOrderView;
  private View ivMoreFunctionSecurityFundView;
  private View tvSecurityFundLabelView;
  private View ivMoreFunctionCustomerServiceView;
  private View tvConnectCustomerServiceLabelView;
  private View ivMenuView;
  private View ivMessageView;
  private View tvSetTimeView;
  private View tvMsgNumberView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity window.
   * The content must already be inflated, or the first required lookup fails.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds target using views found under source. Each findRequiredView call throws if the id is
   * absent, and each cast throws if the view has a different class. So a layout change that drops
   * or retypes one of these views fails here, at bind time, rather than later with a null field.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // One holder reused for every clickable view, serving lookup, cast, caching and listener
    // registration in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'viewOnClick'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    tvAccountView = view;
    // The listener only forwards the clicked view to viewOnClick, after DebouncingOnClickListener
    // has dropped rapid repeat clicks. Because all twelve listeners share that one method,
    // viewOnClick must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'viewOnClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", AppCompatTextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // Views with no click method are found and cast in one step and are not cached, since unbind
    // has no listener to remove from them.
    target.tvMineAccountLabel = Utils.findRequiredViewAsType(source, R.id.tv_mine_account_label, "field 'tvMineAccountLabel'", AppCompatTextView.class);
    target.llEstimatedIncomeToDay = Utils.findRequiredViewAsType(source, R.id.ll_estimated_income_to_day, "field 'llEstimatedIncomeToDay'", LinearLayoutCompat.class);
    target.llEstimatedRealToDay = Utils.findRequiredViewAsType(source, R.id.ll_estimated_real_to_day, "field 'llEstimatedRealToDay'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.cl_income, "field 'clIncome' and method 'viewOnClick'");
    target.clIncome = Utils.castView(view, R.id.cl_income, "field 'clIncome'", ConstraintLayout.class);
    clIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'viewOnClick'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayoutCompat.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvMoreFunctionLabel = Utils.findRequiredViewAsType(source, R.id.tv_more_function_label, "field 'tvMoreFunctionLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_function_security_fund, "field 'ivMoreFunctionSecurityFund' and method 'viewOnClick'");
    target.ivMoreFunctionSecurityFund = Utils.castView(view, R.id.iv_more_function_security_fund, "field 'ivMoreFunctionSecurityFund'", AppCompatImageView.class);
    ivMoreFunctionSecurityFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // The security-fund icon and its label each have their own listener, and each passes its own
    // view. So viewOnClick can see which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_security_fund_label, "field 'tvSecurityFundLabel' and method 'viewOnClick'");
    target.tvSecurityFundLabel = Utils.castView(view, R.id.tv_security_fund_label, "field 'tvSecurityFundLabel'", AppCompatTextView.class);
    tvSecurityFundLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_function_customer_service, "field 'ivMoreFunctionCustomerService' and method 'viewOnClick'");
    target.ivMoreFunctionCustomerService = Utils.castView(view, R.id.iv_more_function_customer_service, "field 'ivMoreFunctionCustomerService'", AppCompatImageView.class);
    ivMoreFunctionCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect_customer_service_label, "field 'tvConnectCustomerServiceLabel' and method 'viewOnClick'");
    target.tvConnectCustomerServiceLabel = Utils.castView(view, R.id.tv_connect_customer_service_label, "field 'tvConnectCustomerServiceLabel'", AppCompatTextView.class);
    tvConnectCustomerServiceLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'viewOnClick'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", AppCompatImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'viewOnClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", AppCompatImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_time, "field 'tvSetTime' and method 'viewOnClick'");
    target.tvSetTime = Utils.castView(view, R.id.tv_set_time, "field 'tvSetTime'", AppCompatTextView.class);
    tvSetTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // These plain typed lookups fail in the same way as the clickable ones if the id is missing or
    // the class differs.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.x_tab_layout, "field 'xTabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvEstimatedIncomeToDayValue = Utils.findRequiredViewAsType(source, R.id.tv_estimated_income_to_day_value, "field 'tvEstimatedIncomeToDayValue'", AppCompatTextView.class);
    target.tvRealIncomeToDay = Utils.findRequiredViewAsType(source, R.id.tv_real_income_to_day, "field 'tvRealIncomeToDay'", AppCompatTextView.class);
    target.tvOrderNumberToDay = Utils.findRequiredViewAsType(source, R.id.tv_order_number_to_day, "field 'tvOrderNumberToDay'", AppCompatTextView.class);
    // The message-count view is both a display field and a click target, so it gets a cached copy
    // and a listener like the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_msg_number, "field 'tvMsgNumber' and method 'viewOnClick'");
    target.tvMsgNumber = Utils.castView(view, R.id.tv_msg_number, "field 'tvMsgNumber'", AppCompatTextView.class);
    tvMsgNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  /**
   * Releases the bindings. It copies target into a local and nulls the field first, so a second
   * call throws IllegalStateException instead of running on cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 22 view fields on the activity, so it no longer refers to its views after
    // unbinding.
    target.tvAccount = null;
    target.tvSetting = null;
    target.tvMineAccountLabel = null;
    target.llEstimatedIncomeToDay = null;
    target.llEstimatedRealToDay = null;
    target.clIncome = null;
    target.llOrder = null;
    target.tvMoreFunctionLabel = null;
    target.ivMoreFunctionSecurityFund = null;
    target.tvSecurityFundLabel = null;
    target.ivMoreFunctionCustomerService = null;
    target.tvConnectCustomerServiceLabel = null;
    target.ivMenu = null;
    target.ivMessage = null;
    target.tvSetTime = null;
    target.drawerLayout = null;
    target.xTabLayout = null;
    target.viewPager = null;
    target.tvEstimatedIncomeToDayValue = null;
    target.tvRealIncomeToDay = null;
    target.tvOrderNumberToDay = null;
    target.tvMsgNumber = null;

    // Detaches each listener before dropping the cached view. The anonymous listeners capture the
    // activity, so a view that outlived unbind would otherwise still call viewOnClick on it.
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    clIncomeView.setOnClickListener(null);
    clIncomeView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    ivMoreFunctionSecurityFundView.setOnClickListener(null);
    ivMoreFunctionSecurityFundView = null;
    tvSecurityFundLabelView.setOnClickListener(null);
    tvSecurityFundLabelView = null;
    ivMoreFunctionCustomerServiceView.setOnClickListener(null);
    ivMoreFunctionCustomerServiceView = null;
    tvConnectCustomerServiceLabelView.setOnClickListener(null);
    tvConnectCustomerServiceLabelView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvSetTimeView.setOnClickListener(null);
    tvSetTimeView = null;
    tvMsgNumberView.setOnClickListener(null);
    tvMsgNumberView = null;
  }
}
