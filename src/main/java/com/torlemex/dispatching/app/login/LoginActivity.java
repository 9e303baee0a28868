/*
 * Login screen with two forms, SMS code and password, switched by the visibility of two layouts.
 * The visible form decides both the rule that enables the button and which presenter call the
 * button makes. The code path runs checkPhone, then checkPhoneResult, then sendCode, and finally
 * sendCodeResult opens SendCodeActivity. The password path runs loginByPwd, then loginResult
 * stores the token, express id and phone, then getAuthState, and authStateResult hands off to
 * LoginUtil. A LoginSuccessEvent finishes this screen.
 */
package com.torlemex.dispatching.app.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.WebActivity;
import com.torlemex.dispatching.app.login.util.LoginUtil;
import com.torlemex.dispatching.app.util.RegistrationUtil;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.AuthStateBean;
import com.torlemex.dispatching.bean.LoginResultBean;
import com.torlemex.dispatching.enums.SendCodeEnum;
import com.torlemex.dispatching.eventbus.LoginSuccessEvent;
import com.torlemex.dispatching.mvp.contract.LoginContract;
import com.torlemex.dispatching.mvp.presenter.LoginPresenter;
import com.torlemex.dispatching.util.app.AppHelper;
import com.torlemex.dispatching.view.ConfirmBlueButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description : 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements TextWatcher, LoginContract.View {
    @BindView(R.id.iv_login_bg)
    AppCompatImageView ivLoginBg;
    @BindView(R.id.tv_login_by_code_label)
    AppCompatTextView tvLoginByCodeLabel;
    @BindView(R.id.tv_login_by_pwd_label)
    AppCompatTextView tvLoginByPwdLabel;
    @BindView(R.id.view_line_code)
    View viewLineCode;
    @BindView(R.id.view_line_pwd)
    View viewLinePwd;
    @BindView(R.id.tv_phone_code_label)
    AppCompatTextView tvPhoneCodeLabel;
    @BindView(R.id.et_phone_by_code)
    AppCompatEditText etPhoneByCode;
    @BindView(R.id.cl_login_by_code)
    ConstraintLayout clLoginByCode;
    @BindView(R.id.et_phone_by_pwd)
    AppCompatEditText etPhoneByPwd;
    @BindView(R.id.et_pwd)
    AppCompatEditText etPwd;
    @BindView(R.id.cl_login_by_pwd)
    ConstraintLayout clLoginByPwd;
    @BindView(R.id.tv_forget_pwd)
    AppCompatTextView tvForgetPwd;
    @BindView(R.id.btn_login)
    ConfirmBlueButton btnLogin;
    @BindView(R.id.iv_check_box)
    AppCompatImageView ivCheckBox;
    @BindView(R.id.tv_use_agreement_label)
    AppCompatTextView tvUseAgreementLabel;
    @BindView(R.id.tv_privacy_agreement_label)
    AppCompatTextView tvPrivacyAgreementLabel;
    @BindView(R.id.ll_agreement)
    LinearLayoutCompat llAgreement;

    /**
     * Starts false and is flipped only by the agreement row. Both forms require it to be true
     * before the button is enabled.
     */
    private boolean isAgreement;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    public void initView() {

    }

    /**
     * Attaches one shared watcher to all three inputs and registers with EventBus so that
     * loginSuccess can close the screen.
     */
    @Override
    public void initData() {
        etPhoneByCode.addTextChangedListener(this);
        etPhoneByPwd.addTextChangedListener(this);
        etPwd.addTextChangedListener(this);

        //注册事件
        isRegisterEventBus(true);
    }

    @OnClick({R.id.tv_login_by_code_label, R.id.tv_login_by_pwd_label, R.id.tv_forget_pwd, R.id.tv_use_agreement_label,
            R.id.tv_privacy_agreement_label, R.id.ll_agreement, R.id.btn_login})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            //验证码登录
            case R.id.tv_login_by_code_label:
                showCodeLogin();
                break;

            //密码登录
            case R.id.tv_login_by_pwd_label:
                showPwdLogin();
                break;

            //忘记密码
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;

            //同意协议
            case R.id.ll_agreement:
                // The icon is chosen from the old value before it is flipped, so the checkbox
                // image and isAgreement stay in step. The button is then re-evaluated.
                if (isAgreement) {
                    ivCheckBox.setImageResource(R.mipmap.iv_check_box_normal);
                } else {
                    ivCheckBox.setImageResource(R.mipmap.iv_check_box_select);
                }
                isAgreement = !isAgreement;
                verificationContent();
                break;

            //用户协议
            case R.id.tv_use_agreement_label:
                // WebActivity takes its title and page address from the INTENT_TAG_TITLE and
                // INTENT_TAG_URL extras.
                startActivity(new Intent(this, WebActivity.class).putExtra("INTENT_TAG_TITLE", "使用协议").putExtra("INTENT_TAG_URL", "https://app.courier.example/settled.html"));
                break;

            //隐私协议
            case R.id.tv_privacy_agreement_label:
                startActivity(new Intent(this, WebActivity.class).putExtra("INTENT_TAG_TITLE", "隐私政策").putExtra("INTENT_TAG_URL", "https://app.courier.example/secret.html"));
                break;

            //登录
            case R.id.btn_login:
                // showCodeLogin and showPwdLogin always leave exactly one form VISIBLE, so this
                // check picks the form the user sees.
                if (clLoginByCode.getVisibility() == View.VISIBLE) {
                    //验证码登录
                    mPresenter.checkPhone(this, etPhoneByCode.getText().toString());
                } else {
                    //密码登录
                    mPresenter.loginByPwd(this, etPwd.getText().toString(), etPhoneByPwd.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示验证码登录
     */
    private void showCodeLogin() {
        //切换UI
        clLoginByCode.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden form's space in the layout.
        clLoginByPwd.setVisibility(View.INVISIBLE);
        tvLoginByCodeLabel.setTextColor(getResources().getColor(R.color.color_3C6DFF));
        tvLoginByPwdLabel.setTextColor(getResources().getColor(R.color.color_333333));
        viewLineCode.setVisibility(View.VISIBLE);
        viewLinePwd.setVisibility(View.INVISIBLE);
        // Switching forms recomputes the button's enabled state for the form now shown.
        btnLogin.setText(getString(R.string.login_or_register_label));
        verificationContent();
    }

    /**
     * 显示密码登录
     */
    private void showPwdLogin() {
        //切换UI
        clLoginByCode.setVisibility(View.INVISIBLE);
        clLoginByPwd.setVisibility(View.VISIBLE);
        tvLoginByCodeLabel.setTextColor(getResources().getColor(R.color.color_333333));
        tvLoginByPwdLabel.setTextColor(getResources().getColor(R.color.color_3C6DFF));
        viewLineCode.setVisibility(View.INVISIBLE);
        viewLinePwd.setVisibility(View.VISIBLE);
        // The password form shows a plain login label, while the code form's label also covers
        // registration.
        btnLogin.setText(getString(R.string.login_label));
        verificationContent();
    }

    /**
     * 验证内容
     */
    private void verificationContent() {
        // Only lengths are checked, not characters. In the code form, an 11-character phone with
        // the box ticked enables the button. In the password form, an 11-character phone and an
        // 8-character password with the box ticked enable it, while a 7-character password
        // disables it.
        if (clLoginByCode.getVisibility() == View.VISIBLE) {
            if (etPhoneByCode.getText().toString().length() == 11 && isAgreement) {
                btnLogin.setEnableds(true);
            } else {
                btnLogin.setEnableds(false);
            }
        } else {
            if (etPhoneByPwd.getText().toString().length() == 11 && etPwd.getText().toString().length() >= 8 && isAgreement) {
                btnLogin.setEnableds(true);
            } else {
                btnLogin.setEnableds(false);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit in any of the three fields re-checks whichever form is visible, not only the
        // field that was edited.
        verificationContent();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 获取手机号检验结果
     */
    @Override
    public void checkPhoneResult(int result) {
        //验证码登录
        mPresenter.sendCode(this, etPhoneByCode.getText().toString(), result);
    }

    /**
     * 发送验证码成功
     *
     * @param phoneNumber :手机号
     * @param sendCodeId  : 1 登录， 0 注册
     */
    @Override
    public void sendCodeResult(String phoneNumber, int sendCodeId) {
        // A sendCodeId of 0 maps to REGISTER and any other value maps to LOGIN.
        startActivity(new Intent(this, SendCodeActivity.class).putExtra("INTENT_TAG_PHONE", phoneNumber).putExtra("INTENT_TAG_TYPE", sendCodeId == 0 ? SendCodeEnum.REGISTER : SendCodeEnum.LOGIN));
    }

    /**
     * 返回注册ID
     */
    @Override
    public String getRegistrationId() {
        // Supplies the push registration id when the presenter asks for it.
        return RegistrationUtil.getPushRegistration(this);
    }

    @Override
    public void loginResult(LoginResultBean loginResultBean) {
        // The phone saved here comes from the password form's field, the one used for this login.
        TokenUtil.putToken(loginResultBean.getToken());
        TokenUtil.putExpressId(loginResultBean.getExpress().getExpressId());
        TokenUtil.putPhone(etPhoneByPwd.getText().toString());
        // Auth state is requested only after the token and express id have been stored.
        mPresenter.getAuthState(this);
    }

    /**
     * 认证状态结果
     *
     * @param authStateBean :认证状态实体对象
     */
    @Override
    public void authStateResult(AuthStateBean authStateBean) {
        // What happens next depends on the returned authentication state and is decided by
        // LoginUtil.
        LoginUtil.loginSuccess(this,authStateBean);
    }

    /**
     * 接收成功消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent loginSuccessEvent) {
        // Closes the login screen once a LoginSuccessEvent arrives on the main thread.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to AppHelper.backFinish and consumed by returning true. Every other key
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppHelper.backFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
