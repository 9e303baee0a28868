/*
 * Changes the password for the signed-in phone number, which is read from TokenUtil and shown. All
 * three password fields share one watcher that runs confirmContent after each change to set the
 * commit button. Commit sends the old password, the confirm field and the stored phone to the
 * presenter, whose setSuccess shows a message and closes the screen. The forgot-password link
 * opens ForgetPwdActivity, and a ForgetPwdSuccessEvent received over EventBus also closes this
 * screen.
 */
package com.torlemex.dispatching.app.setting;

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
import com.torlemex.dispatching.app.login.ForgetPwdActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.eventbus.ForgetPwdSuccessEvent;
import com.torlemex.dispatching.mvp.contract.ResetPwdContract;
import com.torlemex.dispatching.mvp.presenter.ResetPwdPresenter;
import com.torlemex.dispatching.view.ConfirmBlueButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> implements TextWatcher, ResetPwdContract.View  {

    @BindView(R.id.iv_back) AppCompatImageView ivBack;
    @BindView(R.id.tv_title) AppCompatTextView tvTitle;
    @BindView(R.id.iv_title_right) AppCompatImageView ivTitleRight;

    @BindView(R.id.tv_reset_pwd_label) AppCompatTextView tvResetPwdLabel;
    @BindView(R.id.tv_phone) AppCompatTextView tvPhone;
    @BindView(R.id.et_old_pwd) AppCompatEditText etOldPwd;
    @BindView(R.id.et_new_pwd) AppCompatEditText etNewPwd;
    @BindView(R.id.et_confirm_pwd) AppCompatEditText etConfirmPwd;
    @BindView(R.id.tv_tips) AppCompatTextView tvTips;

    @BindView(R.id.btn_commit) ConfirmBlueButton btnCommit;
    @BindView(R.id.tv_forget_pwd) AppCompatTextView tvForgetPwd;

    @Override
    public void initPresenter() {
        mPresenter =new ResetPwdPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.reset_pwd_label));
        tvPhone.setText(TokenUtil.getPhone());
        // setPwdSuccess below is an EventBus subscriber; this call is what the activity makes
        // toward receiving its events.
        isRegisterEventBus(true);
    }

    @Override
    public void initData() {
        etOldPwd.addTextChangedListener(this);
        etNewPwd.addTextChangedListener(this);
        etConfirmPwd.addTextChangedListener(this);
    }

    @OnClick({R.id.btn_commit, R.id.tv_forget_pwd})
    public void viewOnClick(View view){
        switch (view.getId()){
            case R.id.btn_commit:
                // The confirm field is sent as the new password; confirmContent passes true to
                // setEnableds only when it equals etNewPwd.
                mPresenter.resetPwd(this, etOldPwd.getText().toString(), etConfirmPwd.getText().toString(), TokenUtil.getPhone());
                break;
            case R.id.tv_forget_pwd:
                // Opens the forgot-password flow without finishing this screen; setPwdSuccess
                // closes it if a ForgetPwdSuccessEvent is posted.
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPwdSuccess(ForgetPwdSuccessEvent event){
        finish();
    }

    private void confirmContent(){
        String oldPwd = etOldPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String confirmPwd = etConfirmPwd.getText().toString();

        // Example: old "abcdefgh" with new and confirm both "12345678" gives true, while a
        // 7-character confirm or a confirm of "12345679" gives false; there is no upper length
        // limit and no check that the new password differs from the old.
        if (oldPwd.length() >= 8 && newPwd.length() >= 8 && confirmPwd.length() >= 8 && confirmPwd.equals(newPwd)) {
            btnCommit.setEnableds(true);
        }else {
            btnCommit.setEnableds(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called for edits in any of the three password fields, because they share this watcher.
        confirmContent();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setSuccess() {
        showError(getString(R.string.set_success_label));
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_reset_pwd;
    }
}
