/*
 * Runs the driver's home screen: a pager of four order-status tabs, today's income summary, a side
 * drawer with account links, and an unread-message badge. initData builds the tabs and then fires
 * the presenter requests. Each answer comes back through one of the MainContract.View callbacks,
 * which update views, cache values in TokenUtil, or open dialogs. EventBus subscribers refresh
 * counts and tab titles on the main thread when other screens post events. accountResult depends
 * on the security-fund threshold that securityFundConfigResult stores in TokenUtil.
 */
package com.torlemex.dispatching.app;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.OrderListPageAdapter;
import com.torlemex.dispatching.app.account.MineAccountActivity;
import com.torlemex.dispatching.app.login.SecurityFundAuthActivity;
import com.torlemex.dispatching.app.order.OrderStatisticsActivity;
import com.torlemex.dispatching.app.setting.SettingActivity;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.MainTabBean;
import com.torlemex.dispatching.bean.MessageNumberBean;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.bean.MineCenterBean;
import com.torlemex.dispatching.bean.OrderExpressListBean;
import com.torlemex.dispatching.bean.OrderTimeBean;
import com.torlemex.dispatching.bean.UpdateVersionBean;
import com.torlemex.dispatching.bean.UserInfoBean;
import com.torlemex.dispatching.dialog.CalendarDialog;
import com.torlemex.dispatching.dialog.CallCustomerServiceDialog;
import com.torlemex.dispatching.dialog.SecurityFundLowDialog;
import com.torlemex.dispatching.dialog.SecurityFundMoreLowDialog;
import com.torlemex.dispatching.dialog.UpdateVersionDialog;
import com.torlemex.dispatching.eventbus.ClearMsgSuccessEvent;
import com.torlemex.dispatching.eventbus.MainTabUpdateEvent;
import com.torlemex.dispatching.eventbus.RefreshUserEvent;
import com.torlemex.dispatching.eventbus.SetMsgReadEvent;
import com.torlemex.dispatching.eventbus.UpdateMainTabEvent;
import com.torlemex.dispatching.mvp.contract.MainContract;
import com.torlemex.dispatching.mvp.presenter.MainPresenter;
import com.torlemex.dispatching.util.app.AppHelper;
import com.torlemex.dispatching.util.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<MainPresenter>
        implements MainContract.View {

    /**
     * Intent extra; when true, initData opens the delivery-time calendar straight after launch.
     */
    public static final String INTENT_TAG_FIRST = "INTENT_TAG_FIRST";
    @BindView(R.id.iv_menu)
    AppCompatImageView ivMenu;
    @BindView(R.id.iv_message)
    AppCompatImageView ivMessage;
    @BindView(R.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R.id.x_tab_layout)
    XTabLayout xTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private OrderListPageAdapter pageAdapter;
    @BindView(R.id.tv_set_time)
    AppCompatTextView tvSetTime;
    @BindView(R.id.ll_estimated_income_to_day)
    LinearLayoutCompat llEstimatedIncomeToDay;
    @BindView(R.id.tv_estimated_income_to_day_value)
    AppCompatTextView tvEstimatedIncomeToDayValue;
    @BindView(R.id.ll_estimated_real_to_day)
    LinearLayoutCompat llEstimatedRealToDay;
    @BindView(R.id.tv_real_income_to_day)
    AppCompatTextView tvRealIncomeToDay;
    @BindView(R.id.ll_order)
    LinearLayoutCompat llOrder;
    @BindView(R.id.tv_order_number_to_day)
    AppCompatTextView tvOrderNumberToDay;
    @BindView(R.id.cl_income)
    ConstraintLayout clIncome;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_setting)
    AppCompatTextView tvSetting;
    @BindView(R.id.tv_mine_account_label)
    AppCompatTextView tvMineAccountLabel;
    @BindView(R.id.tv_security_fund_label)
    AppCompatTextView tvSecurityFundLabel;
    @BindView(R.id.tv_connect_customer_service_label)
    AppCompatTextView tvConnectCustomerServiceLabel;
    @BindView(R.id.iv_more_function_security_fund)
    AppCompatImageView ivMoreFunctionSecurityFund;
    @BindView(R.id.tv_more_function_label)
    AppCompatTextView tvMoreFunctionLabel;
    @BindView(R.id.iv_more_function_customer_service)
    AppCompatImageView ivMoreFunctionCustomerService;
    /**
     * Holds the dialog from the latest orderTimeResult, so setOrderTimeSuccess can close it once
     * the server accepts the chosen time.
     */
    private CalendarDialog calendarDialog;
    @BindView(R.id.tv_msg_number)
    AppCompatTextView tvMsgNumber;

    @Override
    public void initPresenter() {
        mPresenter = new MainPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        changeStatusBarTextColor(false);
        tvAccount.setText(getString(R.string.hello_label) + TokenUtil.getPhone());
        // Registration is needed for the @Subscribe methods below to receive events.
        isRegisterEventBus(true);
    }

    @Override
    public void initData() {
        // Builds the four tabs before any request, so the tab events later find positions 0 to 3.
        initPage();
        mPresenter.getMineCenter(this);
        mPresenter.getUserInfo(this);
        mPresenter.getSecurityFundConfig(this);
        mPresenter.getMineAccount(this);
        mPresenter.getNewMessageNumber(this);
        mPresenter.updateVersion(this);
        // Defaults to false, so an ordinary launch does not open the calendar.
        if (getIntent().getBooleanExtra(INTENT_TAG_FIRST, false)) {
            mPresenter.getOrderTime(this);
        }
    }

    @OnClick({R.id.cl_income, R.id.iv_menu, R.id.iv_message, R.id.iv_more_function_security_fund,
            R.id.tv_security_fund_label, R.id.ll_order,
            R.id.tv_account, R.id.tv_set_time, R.id.tv_connect_customer_service_label,
            R.id.iv_more_function_customer_service, R.id.tv_setting, R.id.tv_msg_number
    })
    @SuppressLint("WrongConstant")
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.cl_income:
                startActivity(new Intent(this, MineAccountActivity.class));
                break;
            case R.id.iv_menu:
                // Opens the drawer from the end edge in a posted task rather than inline. It also
                // refreshes today's figures each time the drawer opens.
                drawerLayout.post(() -> drawerLayout.openDrawer(Gravity.END));
                mPresenter.getMineCenter(this);
                break;
            case R.id.iv_message:
            case R.id.tv_msg_number:
                startActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.iv_more_function_customer_service:
            case R.id.tv_connect_customer_service_label:
                connectCustomerService();
                break;
            case R.id.iv_more_function_security_fund:
            case R.id.tv_security_fund_label:
                startActivity(new Intent(this, SecurityFundAuthActivity.class));
                break;
            case R.id.ll_order:
                startActivity(new Intent(this, OrderStatisticsActivity.class));
                break;
            case R.id.tv_account:
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
            case R.id.tv_set_time:
                mPresenter.getOrderTime(this);
                break;
            case R.id.tv_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }

    /**
     * The dialog's callback runs callCustomerService, so the phone permission is asked for only
     * after the user confirms in this dialog.
     */
    private void connectCustomerService() {
        //联系客服
        CallCustomerServiceDialog dialog = new CallCustomerServiceDialog(this,
                1, () -> {
            callCustomerService();
        });
        dialog.show();
    }

    private void callCustomerService() {
        //需要使用动态权限了
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CALL_PHONE);
        // CALL_PHONE is a runtime permission. Dialing happens only if every requested permission
        // is granted; otherwise a toast reports the missing permission.
        PermissionX.init(this)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        AppHelper.call(this, getString(R.string.customer_service_phone_label));
                    } else {
                        ToastUtils.show("拨打失败，缺少拨打电话权限");
                    }
                });
    }

    /**
     * The list order fixes the tab positions: state 1 is at index 0 through state 4 at index 3.
     * tabUpdate and updateShowTab rely on this mapping.
     */
    private void initPage() {
        List<MainTabBean> list = new ArrayList<>();
        list.add(new MainTabBean("用户待取件", 1));
        list.add(new MainTabBean("配送工厂中", 2));
        list.add(new MainTabBean("工厂待取件", 3));
        list.add(new MainTabBean("配送用户中", 4));
        for (MainTabBean bean : list) {
            xTabLayout.addTab(xTabLayout.newTab().setText(bean.getName()));
        }
        pageAdapter = new OrderListPageAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(pageAdapter);
        // With four pages, a limit of 4 keeps every other page alive, so switching tabs does not
        // recreate the fragments.
        viewPager.setOffscreenPageLimit(4);
        xTabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onFail() {
    }

    @Override
    public void mineCenterResult(MineCenterBean bean) {
        // A null result leaves the previously shown figures unchanged.
        if (bean == null)
            return;
        tvEstimatedIncomeToDayValue.setText(getString(R.string.money_by_es_label)
                + AppUtil.getDouble(bean.getExpectIn()));
        tvRealIncomeToDay.setText(getString(R.string.money_by_es_label)
                + AppUtil.getDouble(bean.getActualIn()));
        tvOrderNumberToDay.setText(String.valueOf(bean.getOrderNum()));
    }

    @Override
    public void orderTimeResult(List<OrderTimeBean> list) {
        // Each call builds a new dialog and replaces the reference. A picked time is sent to the
        // server, and the dialog stays open until setOrderTimeSuccess.
        calendarDialog = new CalendarDialog(this, list, time -> {
            mPresenter.setOrderTime(this, time);
        });
        calendarDialog.show();
    }

    @Override
    public void setOrderTimeSuccess() {
        // The null and isShowing checks cover a success that arrives after the dialog was closed,
        // or when no dialog was created.
        if (calendarDialog != null && calendarDialog.isShowing()) {
            calendarDialog.dismiss();
        }
    }

    @Override
    public void userInfoResult(UserInfoBean bean) {
        //缓存部分信息
        TokenUtil.putPhone(bean.getPhone());
        TokenUtil.putPayPwdState(bean.getSetPayPasswordState());
        TokenUtil.putNickName(bean.getNickName());
        TokenUtil.putAddress(bean.getStreetName());
        TokenUtil.putHead(bean.getPhotoPath());

        TokenUtil.putPwdState(bean.getSetPasswordState());

        TokenUtil.putExpressName(bean.getExpressName());
        TokenUtil.putContactName(bean.getContactName());
        TokenUtil.putContactPhone(bean.getContactPhone());
    }

    @Override
    public void readSuccess() {
        // Re-counts unread messages after the server confirms a message as read.
        mPresenter.getNewMessageNumber(this);
    }

    @Override
    public void securityFundConfigResult(int config) {
        TokenUtil.putSecurityFundConfig(config);
    }

    @Override
    public void accountResult(MineAccountBean account) {
        // Worked example with a threshold of 1000: a bond of 1000 or more shows nothing, 600 shows
        // the low dialog, and 500 shows the more-low dialog because it is not above 1000/2. A
        // threshold of 0 or less skips the check.
        int securityFundConfig = TokenUtil.getSecurityFundConfig();
        if (securityFundConfig <= 0) {
            return;
        }
        if (account.getBondAmount() >= securityFundConfig) {
            return;//满足最低要求
        }
        if (account.getBondAmount() < securityFundConfig
                && account.getBondAmount() > (securityFundConfig / 2)) {
            //未达到最低要求，但是大于一半
            new SecurityFundLowDialog(this).show();
            return;
        }
        new SecurityFundMoreLowDialog(this).show();
    }

    @Override
    public void orderResult(List<OrderExpressListBean> list) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearMsgSuccess(ClearMsgSuccessEvent event) {
        mPresenter.getNewMessageNumber(this);
    }

    @Override
    public void numberResult(MessageNumberBean bean) {
        //数据叠加
        int count = bean.getMsgNotifyNum() + bean.getMsgOrderNum();
        if (count <= 0) {
            tvMsgNumber.setVisibility(View.INVISIBLE);
        } else {
            tvMsgNumber.setText(count > 99 ? "99+" : String.valueOf(count));
            tvMsgNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void versionResult(UpdateVersionBean bean) {
        //版本更新
        if (bean == null)
            return;
        // Results with update level 3 never show a dialog.
        if (bean.getUpdateLevel() == 3)
            return;
        // Skips the prompt when the server's build number equals the one stored in TokenUtil.
        if (bean.getBudlid() == TokenUtil.getUpdateVersion()) {
            //版本相同
            return;
        }
        //新版本才提示更新
        if (7 < bean.getBudlid()) {
            // Reached only when the build number is greater than 7 and differs from the stored
            // value.
            new UpdateVersionDialog(this, bean).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabUpdate(MainTabUpdateEvent event) {
        // Indices 0 to 3 follow the order of the tab list in initPage. Each title gets its count
        // appended after two spaces.
        xTabLayout.getTabAt(0).setText("用户待取件  " + event.getData().getMemberCollectedNum());
        xTabLayout.getTabAt(1).setText("配送工厂中  " + event.getData().getMemberDistributionNum());
        xTabLayout.getTabAt(2).setText("工厂待取件  " + event.getData().getFactoryCollectedNum());
        xTabLayout.getTabAt(3).setText("配送用户中  " + event.getData().getFactoryDistributionNum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateShowTab(UpdateMainTabEvent event) {
        int toState = event.getToState();
        // toState is expected to be 1 to 4 and maps to tab index toState − 1; for example, 3
        // selects the third tab.
        xTabLayout.getTabAt(toState - 1).select();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMsgRead(SetMsgReadEvent event) {
        // A successful mark arrives at readSuccess, which refreshes the badge.
        mPresenter.setMsgRead(this, event.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUser(RefreshUserEvent event) {
        // Reloads the cached profile and today's figures after another screen posts a change.
        mPresenter.getUserInfo(this);
        mPresenter.getMineCenter(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回退出应用程序
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key and leaves the exit behaviour to AppHelper.backFinish, so the
            // default finish does not run.
            AppHelper.backFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler; the layout's views must
        // already be in place when this runs.
        ButterKnife.bind(this);
    }
}
