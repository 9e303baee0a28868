/*
 * Shows the three verification steps (real-name, security deposit, qualification) and enables the
 * button that leads to MainActivity only once all three have passed. initData asks the presenter
 * for two separate results, authStateResult and userInfoResult, and their replies may arrive in
 * either order. Each handler stores its bean and then calls checkAuth, which acts only when both
 * beans are present. Real-name verification runs in order: a permission request, a token fetch,
 * the RPVerify flow, then a report of the bizId. EventBus events from the qualification and
 * deposit screens trigger fresh fetches when the user comes back.
 */
package com.torlemex.dispatching.app.login;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.AuthAliTokenResultBean;
import com.torlemex.dispatching.bean.AuthStateBean;
import com.torlemex.dispatching.bean.UserInfoBean;
import com.torlemex.dispatching.config.RPVerifyUtil;
import com.torlemex.dispatching.eventbus.AuthSuccessEvent;
import com.torlemex.dispatching.eventbus.PaySuccessEvent;
import com.torlemex.dispatching.mvp.contract.DistributionAuthContract;
import com.torlemex.dispatching.mvp.presenter.DistributionAuthPresenter;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.toast.ToastUtils;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：配送人员认证页
 */
public class DistributionAuthActivity extends BaseActivity<DistributionAuthPresenter> implements DistributionAuthContract.View {
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.tv_distribution_auth_tips_label)
    AppCompatTextView tvDistributionAuthTipsLabel;
    @BindView(R.id.tv_distribution_auth_explain_label)
    AppCompatTextView tvDistributionAuthExplainLabel;
    @BindView(R.id.ll_auth_by_real_name)
    LinearLayoutCompat llAuthByRealName;
    @BindView(R.id.ll_auth_by_qualification)
    LinearLayoutCompat llAuthByQualification;
    @BindView(R.id.ll_auth_by_security_fund)
    LinearLayoutCompat llAuthBySecurityFund;
    @BindView(R.id.btn_set_time)
    ConfirmBlueButton btnSetTime;
    @BindView(R.id.btn_auth_by_real_name)
    ConfirmBlueButton btnAuthByRealName;
    @BindView(R.id.btn_auth_by_qualification)
    ConfirmBlueButton btnAuthByQualification;
    @BindView(R.id.btn_auth_by_security_fund)
    ConfirmBlueButton btnAuthBySecurityFund;
    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;
    @BindView(R.id.tv_reason)
    AppCompatTextView tvReason;

    /**
     * Latest deposit and real-name state. It stays null until the first non-empty authStateResult,
     * so checkAuth cannot judge on half the data.
     */
    private AuthStateBean authStateBean;
    /**
     * Latest user info. Its qualification state, not the one in authStateBean, drives the
     * qualification button and the gate in checkAuth.
     */
    private UserInfoBean userInfoBean;

    @Override
    public void initPresenter() {
        mPresenter = new DistributionAuthPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_distribution_auth;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.distribution_auth_label));
        // All three step buttons start active; the result handlers below disable the steps that
        // are already done.
        btnAuthByRealName.setEnableds(true, true);
        btnAuthByQualification.setEnableds(true, true);
        btnAuthBySecurityFund.setEnableds(true, true);
        btnSetTime.isRound(true);
        // Without this registration, authSuccess and paySuccess would never receive their events.
        isRegisterEventBus(true);
    }

    @Override
    public void initData() {
        // These are two independent requests with no fixed reply order, which is why both result
        // handlers end in checkAuth.
        mPresenter.getAuthState(this);
        mPresenter.getUserInfo(this);
    }

    @OnClick({R.id.btn_set_time, R.id.btn_auth_by_real_name, R.id.btn_auth_by_qualification,
            R.id.btn_auth_by_security_fund})
    public void viewOnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_set_time:
                // Passes INTENT_TAG_FIRST as true, and finish() removes this screen, so going back
                // from MainActivity does not return here.
                startActivity(new Intent(this, MainActivity.class)
                        .putExtra("INTENT_TAG_FIRST", true));
                finish();
                break;
            case R.id.btn_auth_by_real_name:
                // The real-name path starts with permissions; the token is requested only after
                // every permission is granted.
                registerCameraPermission();
                break;
            case R.id.btn_auth_by_qualification:
                startActivity(new Intent(this, QualificationAuthActivity.class));
                break;
            case R.id.btn_auth_by_security_fund:
                startActivity(new Intent(this, SecurityFundAuthActivity.class));
                break;
        }
    }

    /**
     * 申请调取摄像机的权限
     * 存储卡权限（读写）
     */
    private void registerCameraPermission() {
        // allGranted is true only if camera, storage read and storage write are all granted. If
        // any one is denied, the user sees a toast and no token is requested.
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionX.init(this)
                .permissions(list)
                .explainReasonBeforeRequest()
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        mPresenter.getAuthAliToken(this);
                    }else {
                        ToastUtils.show("缺少必要权限，请前往设置打开相应权限");
                    }
                });
    }

    @Override
    public void authStateResult(AuthStateBean bean) {
        // An empty reply leaves the buttons and the cached authStateBean as they were.
        if (EmptyUtils.isEmpty(bean)) {
            return;
        }
        authStateBean=bean;
        //实名认证
        if (bean.getRealName() == 1) {
            btnAuthByRealName.setEnableds(false,true);
            btnAuthByRealName.setText(getString(R.string.auth_ed_label));
        }
        //资金保证金
        if (bean.getBond() == 1) {
            btnAuthBySecurityFund.setEnableds(false,true);
            btnAuthBySecurityFund.setText(getString(R.string.pay_ed_label));
        }
        //进行下一步验证
        checkAuth();
        //信息全部完善之后设置进行跳转到下一步的缓存值
        if(bean.getBond()==1&&bean.getQualification()==1&&bean.getRealName()==1){
            TokenUtil.putAuthState(1);
        }else {
            TokenUtil.putAuthState(0);
        }

    }

    @Override
    public void aliTokenResult(AuthAliTokenResultBean data) {
        // An empty verify token stops here with an error, before RPVerify is started.
        if (EmptyUtils.isEmpty(data.getVerifyToken())) {
            showError("认证token获取失败");
            return;
        }
        // RPVerify runs its own flow and reports the outcome through onFinish with a result, a
        // code and a message.
        RPVerify.start(this, data.getVerifyToken(), new RPEventListener() {
            @Override
            public void onFinish(RPResult result, String code, String message) {
                // Only AUDIT_PASS reports back to the server, with the bizId from the token
                // result; every other outcome shows the message mapped from the code.
                switch (result) {
                    //认证通过
                    case AUDIT_PASS:
                        mPresenter.putAuthAliResult(DistributionAuthActivity.this, data.getBizId());
                        break;
                    //认证不通过
                    case AUDIT_FAIL:
                        // The failed, not-verified and default branches behave the same: each
                        // shows the text RPVerifyUtil maps from the code.
                        showError(RPVerifyUtil.INSTANCE.codeToErrorString(code));
                        break;

                    //未认证
                    case AUDIT_NOT:
                        showError(RPVerifyUtil.INSTANCE.codeToErrorString(code));
                        break;
                    default:
                        showError(RPVerifyUtil.INSTANCE.codeToErrorString(code));
                        break;
                }
            }
        });
    }

    @Override
    public void putAliSuccess() {
        //认证成功
        showError("实名认证成功");
        // Fetches the state again so authStateResult can mark real-name as done and re-run
        // checkAuth.
        mPresenter.getAuthState(this);
    }

    @Override
    public void userInfoResult(UserInfoBean bean) {
        // A null reply keeps the previous userInfoBean and leaves the views unchanged.
        if(bean==null){
            return;
        }
        userInfoBean=bean;
        // The reason is hidden first so text from an earlier failure disappears once the state
        // moves to 1 or 3.
        tvReason.setVisibility(View.GONE);
        //资质认证状态
        if(bean.getQualificationState()==1){
            btnAuthByQualification.setEnableds(false,true);
            btnAuthByQualification.setText(getString(R.string.authing_label));
        }
        //审核失败，需要重新申请
        if(bean.getQualificationState()==2){
            btnAuthByQualification.setEnableds(true,true);
            btnAuthByQualification.setText(getString(R.string.auth_fail_label));
            // An empty reason still shows the label prefix, with nothing after it.
            tvReason.setText("未通过原因:"+( EmptyUtils.isEmpty(bean.getReason()) ? "" : bean.getReason()));
            tvReason.setVisibility(View.VISIBLE);
        }
        //已通过
        if(bean.getQualificationState()==3){
            btnAuthByQualification.setEnableds(false,true);
            btnAuthByQualification.setText(getString(R.string.adopt_ed_label));
        }
        //进行下一步验证
        checkAuth();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSuccess(AuthSuccessEvent event) {
        // Only tag 2 triggers a user-info refetch; events with any other tag are ignored.
        if (event.getTag() == 2) {
            //资质认证提交成功后重新获取用户信息
            mPresenter.getUserInfo(this);
        }
    }

    /**
     * Every PaySuccessEvent refetches the auth state, so the deposit button and the gate reflect
     * the payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PaySuccessEvent event) {
        //支付成功回来请求获取下认证状态

        mPresenter.getAuthState(this);
    }

    private void checkAuth(){
        // Until both beans have arrived, btnSetTime keeps whatever state it already had.
        if(authStateBean != null && userInfoBean != null){
            // For example, bond 1, realName 1 and qualification state 1 (under review) leave the
            // button disabled; it is enabled only at state 3.
            if (authStateBean.getBond() == 1&&authStateBean.getRealName()==1&&userInfoBean.getQualificationState()==3) {
                btnSetTime.setEnableds(true);
            }else {
                btnSetTime.setEnableds(false);
            }
        }
    }
}
