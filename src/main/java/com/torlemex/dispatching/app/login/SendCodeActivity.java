/*
 * Verification-code screen for logging in or registering with a phone number and a type given in
 * the intent extras. A countdown on the resend control starts on entry and restarts after each
 * successful resend. When the code input reports a finished code, the type picks the login or
 * register request. Login stores the returned token, express id and phone, then asks for the auth
 * state and hands it to LoginUtil. Registration stores the same values, posts LoginSuccessEvent,
 * opens JobAddressActivity and closes this screen.
 */
package com.torlemex.dispatching.app.login;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.login.util.LoginUtil;
import com.torlemex.dispatching.app.util.RegistrationUtil;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.AuthStateBean;
import com.torlemex.dispatching.bean.LoginResultBean;
import com.torlemex.dispatching.enums.SendCodeEnum;
import com.torlemex.dispatching.eventbus.LoginSuccessEvent;
import com.torlemex.dispatching.mvp.contract.SendCodeContract;
import com.torlemex.dispatching.mvp.presenter.SendCodePresenter;
import com.torlemex.dispatching.view.PhoneCodeEditText;
import com.torlemex.dispatching.view.SendCodeTextView;

import org.greenrobot.eventbus.EventBus;

public class SendCodeActivity extends BaseActivity<SendCodePresenter>
        implements SendCodeContract.View, PhoneCodeEditText.OnPhoneCodeListener {


    public final static String INTENT_TAG_PHONE = "INTENT_TAG_PHONE";
    public final static String INTENT_TAG_TYPE = "INTENT_TAG_TYPE";

    @BindView(R.id.tv_input_code_label)
    AppCompatTextView tvInputCodeLabel;
    @BindView(R.id.tv_send_code_tips_label)
    AppCompatTextView tvSendCodeTipsLabel;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.et_verification_code)
    PhoneCodeEditText etVerificationCode;
    @BindView(R.id.tv_send_code)
    SendCodeTextView tvSendCode;
    @BindView(R.id.tv_back)
    AppCompatTextView tvBack;


    private String phone;
    private String enumType = "";

    @Override
    public int getLayout() {
        return R.layout.activity_send_code;
    }

    @Override
    public void initPresenter() {
        mPresenter = new SendCodePresenter();
    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra(INTENT_TAG_PHONE);
        // The type is compared with SendCodeEnum values in complete; a value matching neither
        // makes a finished code do nothing.
        enumType = getIntent().getStringExtra(INTENT_TAG_TYPE);
        tvPhone.setText(phone);
    }

    @Override
    public void initData() {
        //开启倒计时
        tvSendCode.start();
        etVerificationCode.setOnPhoneCodeListener(this);
    }

    @OnClick({
            R.id.tv_send_code
    })
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                // Resends to the same phone with the same type; the countdown restarts only in
                // sendSuccess.
                mPresenter.sendCode(this, phone, enumType);
                break;
            default:
                break;
        }
    }

    @Override
    public void loginSuccess(LoginResultBean bean) {
        TokenUtil.putToken(bean.getToken());
        TokenUtil.putExpressId(bean.getExpress().getExpressId());
        // The phone is read again from the intent extra, so it matches the phone field set in
        // initView.
        TokenUtil.putPhone(getIntent().getStringExtra(INTENT_TAG_PHONE));
        // The session values are stored before the auth-state request is made.
        mPresenter.getAuthState(this);
    }

    @Override
    public void registerSuccess(LoginResultBean bean) {
        TokenUtil.putToken(bean.getToken());
        TokenUtil.putExpressId(bean.getExpress().getExpressId());
        TokenUtil.putPhone(getIntent().getStringExtra(INTENT_TAG_PHONE));
        EventBus.getDefault().post(new LoginSuccessEvent(true));
        startActivity(new Intent(this, JobAddressActivity.class));
        // Finishing keeps this screen off the back stack behind JobAddressActivity.
        finish();
    }

    @Override
    public String getRegistrationId() {
        // Supplies the push registration id whenever the presenter asks the view for it.
        return RegistrationUtil.getPushRegistration(this);
    }

    @Override
    public void authStateResult(AuthStateBean bean) {
        LoginUtil.loginSuccess(this, bean);
    }

    @Override
    public void sendSuccess() {
        tvSendCode.start();
    }

    @Override
    public void complete(String code) {
        if (enumType.equals(SendCodeEnum.LOGIN)) {
            mPresenter.loginByCode(this, phone, code);
        } else if (enumType.equals(SendCodeEnum.REGISTER)) {
            mPresenter.register(this, phone, code);
        }
    }
}
