/*
 * Lets the user enter a new password twice and submit it, either in a forgot-password flow or in a
 * plain set-password flow, depending on an intent flag. initView reads the flag and, in the forgot
 * flow, the serialized login result. initData makes this activity the text watcher of both fields,
 * so every edit re-runs the check that drives the OK button. On click, the forgot flow first
 * stores the token and express id from the login result, then calls the presenter. setSuccess
 * clears that stored data again, posts a ForgetPwdSuccessEvent and closes the screen.
 */
package com.torlemex.dispatching.app.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.LoginResultBean;
import com.torlemex.dispatching.eventbus.ForgetPwdSuccessEvent;
import com.torlemex.dispatching.mvp.contract.SetPwdContract;
import com.torlemex.dispatching.mvp.presenter.SetPwdPresenter;
import com.torlemex.dispatching.view.ConfirmBlueButton;

import org.greenrobot.eventbus.EventBus;

public class SetPwdActivity extends BaseActivity<SetPwdPresenter> implements TextWatcher, SetPwdContract.View {
    /**
     * Boolean extra; when it is absent it reads as false, which selects the plain set-password
     * flow.
     */
    public static final String INTENT_TAG_IS_FORGET = "INTENT_TAG_IS_FORGET";
    public static final String INTENT_TAG_LOGIN_DATA = "INTENT_TAG_LOGIN_DATA";
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.tv_set_new_pwd_label)
    AppCompatTextView tvSetNewPwdLabel;
    @BindView(R.id.tv_new_pwd_label)
    AppCompatTextView tvNewPwdLabel;
    @BindView(R.id.et_pwd)
    AppCompatEditText etPwd;
    @BindView(R.id.tv_confirm_pwd_label)
    AppCompatTextView tvConfirmPwdLabel;
    @BindView(R.id.et_confirm_pwd)
    AppCompatEditText etConfirmPwd;
    @BindView(R.id.tv_tips)
    AppCompatTextView tvTips;
    @BindView(R.id.btn_ok)
    ConfirmBlueButton btnOk;

    /**
     * Fixed once in initView and read again on click and in setSuccess, so both steps follow the
     * same flow.
     */
    private boolean isForget;
    /**
     * Only filled in the forgot flow and stays null otherwise.
     */
    private LoginResultBean loginResultBean;

    @Override
    public int getLayout() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initPresenter() {
        mPresenter = new SetPwdPresenter();
    }

    @Override
    public void initView() {
        isForget = getIntent().getBooleanExtra(INTENT_TAG_IS_FORGET, false);
        if (isForget) {
            tvTitle.setText(getString(R.string.forget_pwd_label));
            // If the extra is missing this stays null, and the OK click then shows an error
            // instead of submitting.
            loginResultBean = (LoginResultBean) getIntent().getSerializableExtra(INTENT_TAG_LOGIN_DATA);
        } else {
            tvTitle.setText(getString(R.string.login_pwd_label));
        }

    }

    @Override
    public void initData() {
        etPwd.addTextChangedListener(this);
        etConfirmPwd.addTextChangedListener(this);
    }


    @OnClick({R.id.btn_ok})
    public void viewOnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                if (isForget) {
                    if (loginResultBean == null) {
                        showError("无法获取用户信息，请返回重试");
                        return;
                    }

                    //忘记密码时先保存登录数据中的token和expressId 再设置密码
                    TokenUtil.putToken(loginResultBean.getToken());
                    TokenUtil.putExpressId(loginResultBean.getExpress().getExpressId());

                }

                // Only the confirm field's text is sent; verificationContent passes true to
                // setEnableds only when it equals the first field.
                mPresenter.setPassword(this, etConfirmPwd.getText().toString(), isForget);


                break;
        }
    }


    /**
     * Compares the full current text of both fields. For example, "abcdefgh" in both fields passes
     * true, while "abcdefg" twice or "abcdefgh" against "abcdefgi" passes false.
     */
    private void verificationContent() {
        if (etPwd.getText().toString().length() >= 8 && etConfirmPwd.getText().toString().length() >= 8 && etPwd.getText().toString().equals(etConfirmPwd.getText().toString())) {
            //两次输入都至少8位且一致才可提交
            btnOk.setEnableds(true);
        } else {
            btnOk.setEnableds(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields share this watcher, so an edit in either one re-checks both texts.
        verificationContent();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setSuccess() {
        // showError is used here to display the success message.
        showError(getString(R.string.set_success_label));

        if (isForget) {
            //忘记密码流程中临时保存的token需要清除
            TokenUtil.clear();
        }

        // Posted in both flows, despite the event's name; SettingActivity subscribes to it to mark
        // the login password as set.
        EventBus.getDefault().post(new ForgetPwdSuccessEvent());
        finish();
    }
}
