/*
 * Resets a password with an SMS code. Tapping send-code first asks whether the phone number is
 * registered, and only then requests a code (type 1) and starts the countdown. Both inputs are
 * watched, so the next button is enabled only with an 11-character phone number and a non-empty
 * code. Next logs in by code; on success it opens SetPwdActivity with the login data and the
 * forget flag. This screen stays open until a ForgetPwdSuccessEvent finishes it.
 */
package com.torlemex.dispatching.app.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.setting.SetPwdActivity;
import com.torlemex.dispatching.app.util.RegistrationUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.LoginResultBean;
import com.torlemex.dispatching.eventbus.ForgetPwdSuccessEvent;
import com.torlemex.dispatching.mvp.contract.ForgetPwdContract;
import com.torlemex.dispatching.mvp.presenter.ForgetPwdPresenter;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.torlemex.dispatching.view.SendCodeTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述： 忘记密码
 */

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements TextWatcher, ForgetPwdContract.View {
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.tv_verification_phone_label)
    AppCompatTextView tvVerificationPhoneLabel;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_code)
    AppCompatEditText etCode;
    @BindView(R.id.btn_next)
    ConfirmBlueButton btnNext;
    @BindView(R.id.tv_send_code)
    SendCodeTextView tvSendCode;

    @Override
    public void initPresenter() {
        mPresenter = new ForgetPwdPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.forget_pwd_label));
    }

    @Override
    public void initData() {
        // One watcher serves both fields, so an edit in either one rechecks the pair.
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        // Without this registration, setPwdSuccess would never receive its event.
        isRegisterEventBus(true);
    }

    @OnClick({R.id.btn_next, R.id.tv_send_code})
    public void viewOnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                //校验验证码
                mPresenter.loginByCode(this, etPhone.getText().toString(), etCode.getText().toString());
                break;
            case R.id.tv_send_code:
                // Only the length is checked. For example, a 10-character entry shows the error
                // and sends no request.
                if (etPhone.getText().toString().length() != 11) {
                    showError("请输入正确的手机号码");
                    return;
                }
                // Registration is checked before any code is sent; the reply arrives in
                // checkPhoneResult.
                mPresenter.checkPhone(this, etPhone.getText().toString());
                break;
        }
    }

    /**
     * 校验必填项的内容是否符合了要求；如符合就让按钮的点击事件可用，如不符合就让按钮的点击事件不可以用
     */
    private void verificationContent() {
        // The phone must be exactly 11 characters long; the code only has to be non-empty.
        if (etPhone.length() == 11 && EmptyUtils.isNotEmpty(etCode.getText().toString())) {
            btnNext.setEnableds(true);
        } else {
            btnNext.setEnableds(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        verificationContent();
    }

    @Override
    public void checkPhoneResult(int isRegister) {
        // Only 1 counts as registered. Any other value shows an error and no code is requested.
        if (isRegister == 1) {
            //手机号校验成功，请求获取验证码
            mPresenter.sendCode(this, etPhone.getText().toString(), 1);
        } else {
            showError("手机号未注册");
        }
    }

    @Override
    public void sendCodeResult(String s, int type) {
        //验证码返回成功，倒计时开始
        tvSendCode.start();
    }

    @Override
    public void loginSuccess(LoginResultBean data) {
        // This screen is not finished here, so it stays behind SetPwdActivity until the success
        // event arrives.
        startActivity(new Intent(this, SetPwdActivity.class)
                .putExtra("INTENT_TAG_LOGIN_DATA", data)
                .putExtra("INTENT_TAG_IS_FORGET", true));
    }

    @Override
    public String getRegistrationId() {
        // Supplies the push registration id the presenter asks for through the view.
        return RegistrationUtil.getPushRegistration(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPwdSuccess(ForgetPwdSuccessEvent event){
        // Closes this screen once the new password has been set.
        finish();
    }
}
