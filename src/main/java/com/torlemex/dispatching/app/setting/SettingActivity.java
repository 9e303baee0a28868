/*
 * Settings screen that shows the account name and phone, the version name, the cache size and
 * whether the login and pay passwords are set, and sends each row click to another screen or
 * action. Stored state comes from TokenUtil. The password rows pick their target screen from the
 * 0/1 states kept there, and two EventBus subscribers set those states to 1 and refresh the labels
 * after the set-password or set-pay-password flows succeed. The version check and logout go
 * through SettingPresenter, which reports back through versionResult and logoutSuccess.
 */
package com.torlemex.dispatching.app.setting;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.UserInfoActivity;
import com.torlemex.dispatching.app.WebActivity;
import com.torlemex.dispatching.app.account.paypwd.PayPwdManagerActivity;
import com.torlemex.dispatching.app.account.paypwd.SetPayPwdIdCardActivity;
import com.torlemex.dispatching.app.login.LoginActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.UpdateVersionBean;
import com.torlemex.dispatching.dialog.CallCustomerServiceDialog;
import com.torlemex.dispatching.dialog.UpdateVersionDialog;
import com.torlemex.dispatching.eventbus.ForgetPwdSuccessEvent;
import com.torlemex.dispatching.eventbus.SetPayPwdSuccessEvent;
import com.torlemex.dispatching.mvp.contract.SettingContract;
import com.torlemex.dispatching.mvp.presenter.SettingPresenter;
import com.torlemex.dispatching.util.app.AppHelper;
import com.torlemex.dispatching.util.app.AppManager;
import com.torlemex.dispatching.util.cache.CacheUtils;
import com.torlemex.dispatching.util.toast.ToastUtils;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {


    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.cl_account)
    ConstraintLayout clAccount;
    @BindView(R.id.tv_nick_name)
    AppCompatTextView tvNickName;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tv_account_logout_label)
    AppCompatTextView tvAccountLogoutLabel;
    @BindView(R.id.tv_pay_set_label)
    AppCompatTextView tvPaySetLabel;
    @BindView(R.id.tv_pay_state)
    AppCompatTextView tvPayState;
    @BindView(R.id.tv_pwd_set_label)
    AppCompatTextView tvPwdSetLabel;
    @BindView(R.id.tv_pwd_state)
    AppCompatTextView tvPwdState;
    @BindView(R.id.tv_check_new_version_label)
    AppCompatTextView tvCheckNewVersionLabel;
    @BindView(R.id.tv_version_name)
    AppCompatTextView tvVersionName;
    @BindView(R.id.tv_clear_cache_label)
    AppCompatTextView tvClearCacheLabel;
    @BindView(R.id.tv_cache_value)
    AppCompatTextView tvCacheValue;
    @BindView(R.id.tv_reacquire_use_agreement_label)
    AppCompatTextView tvReacquireUseAgreementLabel;
    @BindView(R.id.tv_reacquire_privacy_agreement_label)
    AppCompatTextView tvReacquirePrivacyAgreementLabel;
    @BindView(R.id.tv_introduce_label)
    AppCompatTextView tvIntroduceLabel;
    @BindView(R.id.tv_connect_customer_service_label)
    AppCompatTextView tvConnectCustomerServiceLabel;
    @BindView(R.id.btn_login_out)
    ConfirmBlueButton btnLoginOut;

    @Override
    public void initPresenter() {
        mPresenter = new SettingPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.set_label));
        btnLoginOut.setEnableds(true, true);

        tvVersionName.setText(AppHelper.getVersionName(this));

        // Reading the cache size may throw; the failure is only printed, and the cache label is
        // then left unset.
        try {
            tvCacheValue.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A state of 0 shows "not set"; any other value shows "set".
        tvPayState.setText(TokenUtil.getPayPwdState() == 0 ? getString(R.string.not_set_label) : getString(R.string.set_ed_label));
        tvPwdState.setText(TokenUtil.getPwdState() == 0 ? getString(R.string.not_set_label) : getString(R.string.set_ed_label));

        tvNickName.setText(TokenUtil.getNickName());
        tvPhone.setText(TokenUtil.getPhone());

        isRegisterEventBus(true);

    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.btn_login_out, R.id.cl_account, R.id.tv_account_logout_label, R.id.tv_pay_set_label, R.id.tv_pwd_set_label, R.id.tv_check_new_version_label, R.id.tv_clear_cache_label, R.id.tv_reacquire_use_agreement_label, R.id.tv_reacquire_privacy_agreement_label, R.id.tv_introduce_label, R.id.tv_connect_customer_service_label})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.cl_account:

                startActivity(new Intent(SettingActivity.this, UserInfoActivity.class));


                break;
            case R.id.tv_pay_set_label:

                // Only a state of exactly 1 opens the management screen; any other value starts
                // the ID card step for setting a pay password.
                if (TokenUtil.getPayPwdState() == 1) {
                    startActivity(new Intent(SettingActivity.this, PayPwdManagerActivity.class));

                } else {
                    startActivity(new Intent(this, SetPayPwdIdCardActivity.class));

                }

                break;
            case R.id.tv_pwd_set_label:

                if (TokenUtil.getPwdState() == 1) {
                    //已设置
                    startActivity(new Intent(SettingActivity.this, ResetPwdActivity.class));
                } else {
                    // Opens the set-password screen in non-forget mode, so that screen does not
                    // store or clear any token.
                    startActivity(new Intent(SettingActivity.this, SetPwdActivity.class).putExtra(SetPwdActivity.INTENT_TAG_IS_FORGET, false));
                }

                break;
            case R.id.tv_check_new_version_label:
                mPresenter.updateVersion(this);
                break;
            case R.id.tv_clear_cache_label:

                // Clearing runs only after the user confirms. The label is then set to 0M directly
                // rather than measured again.
                showConfirmDialog("提示", "确定", "确定要清理缓存吗？", () -> {
                    CacheUtils.clearAllCache(SettingActivity.this);
                    tvCacheValue.setText("0M");
                });

                break;
            case R.id.tv_reacquire_use_agreement_label:

                // Title and URL are passed under literal string keys, which must match the keys
                // WebActivity reads.
                startActivity(new Intent(SettingActivity.this, WebActivity.class).putExtra("INTENT_TAG_TITLE","使用协议").putExtra("INTENT_TAG_URL", "https://app.example/settled.html"));
                break;
            case R.id.tv_reacquire_privacy_agreement_label:

                startActivity(new Intent(SettingActivity.this, WebActivity.class).putExtra("INTENT_TAG_TITLE","隐私政策").putExtra("INTENT_TAG_URL", "https://app.example/secret.html"));
                break;
            case R.id.tv_introduce_label:
                startActivity(new Intent(SettingActivity.this, WebActivity.class).putExtra("INTENT_TAG_TITLE","简介").putExtra("INTENT_TAG_URL", "https://app.example/introduction.html"));
                break;
            case R.id.tv_connect_customer_service_label:
                connectCustomerService();
                break;
            case R.id.tv_account_logout_label:
                startActivity(new Intent(SettingActivity.this, AccountLogoutActivity.class));

                break;
            case R.id.btn_login_out:

                // The stored session is cleared only later, in logoutSuccess, once the presenter
                // reports success.
                mPresenter.logout(this);

                break;
        }
    }


    private void connectCustomerService() {

        // Confirming the dialog runs callCustomerService, which checks the permission before
        // dialing.
        new CallCustomerServiceDialog(SettingActivity.this, 1, () -> {

            callCustomerService();

        }).show();

    }

    private void callCustomerService() {

        List<String> permissionList = new ArrayList<String>();
        permissionList.add(Manifest.permission.CALL_PHONE);

        // PermissionX shows its explanation before the system request where needed. The callback
        // reports whether all requested permissions were granted.
        PermissionX.init(SettingActivity.this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .request((allGranted, grantedList, deniedList) -> {

                    // Only CALL_PHONE is requested, so allGranted means that one permission was
                    // granted.
                    if (allGranted) {

                        // The number comes from a string resource, so it can change without any
                        // code change.
                        AppHelper.call(SettingActivity.this, getString(R.string.customer_service_phone_label));

                    } else {

                        ToastUtils.show("拨打失败，缺少拨打电话权限");

                    }

                });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPwdSuccess(ForgetPwdSuccessEvent event) {
        // Persisting the state keeps it after this screen is reopened, since initView and the
        // click handler both read it from TokenUtil.
        TokenUtil.putPwdState(1);
        tvPwdState.setText(getString(R.string.set_ed_label));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPayPwdSuccess(SetPayPwdSuccessEvent event) {
        // Same as above for the pay password: the stored 1 makes later clicks open the management
        // screen.
        TokenUtil.putPayPwdState(1);
        tvPayState.setText(getString(R.string.set_ed_label));
    }

    @Override
    public void logoutSuccess() {
        // Order: clear the stored session, finish the open activities, then start the login
        // screen.
        TokenUtil.clear();
        AppManager.finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void versionResult(UpdateVersionBean versionBean) {

        // Null stands for a failed query, and an error is shown instead.
        if (versionBean == null) {
            showError("查询新版本失败");
            return;
        }

        //与固定的版本号 7 比较
        if (7 < versionBean.getBudlid()) {

            new UpdateVersionDialog(this, versionBean).show();

        } else {

            showError("当前已是最新版本了");

        }

    }
}
