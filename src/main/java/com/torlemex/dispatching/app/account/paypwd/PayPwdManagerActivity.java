/*
 * Shows the pay-password entry screen, titled with the set-pay-password label, and lets the user
 * pick one of two follow-up screens. The not-remember button opens the ID-card step for setting a
 * new password. The remember button opens the screen that checks the current one.
 */
package com.torlemex.dispatching.app.account.paypwd;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.base.BaseActivity;

public class PayPwdManagerActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.btn_not_remember)
    AppCompatButton btnNotRemember;
    @BindView(R.id.btn_remember)
    AppCompatButton btnRemember;

    @Override
    public int getLayout() {
        return R.layout.activity_pay_pwd_manager;
    }


    /**
     * Nothing on this screen calls a presenter, so none is created here.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.set_pay_pwd_label));
    }

    @Override
    public void initData() {

    }


    /**
     * Both buttons share this handler and the view id picks the target screen. This activity is
     * not finished, so it stays beneath the opened screen.
     */
    @OnClick({R.id.btn_not_remember, R.id.btn_remember})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_not_remember:
                startActivity(new Intent(this,SetPayPwdIdCardActivity.class));
                break;
            case R.id.btn_remember:
                startActivity(new Intent(this,CheckPayPwdActivity.class));
                break;
        }
    }
}
