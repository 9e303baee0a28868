/*
 * Shows the account-logout screen, with a title, a remote hint image, a rule line whose bracketed
 * title is styled, and an apply button whose state follows a checkbox-style image. Tapping the
 * rule row flips the image's selected state and passes it on to the button. Tapping the button
 * hands the logout request to the presenter. When the presenter reports success through
 * accountLogoutSuccess, the stored token data is cleared, the activities tracked by AppManager are
 * finished and the login screen is started.
 */
package com.torlemex.dispatching.app.setting;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.login.LoginActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.mvp.contract.AccountLogoutContract;
import com.torlemex.dispatching.mvp.presenter.AccountLogoutPresenter;
import com.torlemex.dispatching.util.app.AppManager;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class AccountLogoutActivity extends BaseActivity<AccountLogoutPresenter> implements AccountLogoutContract.View {
    /**
     * Loaded into ivImportantHint by Glide in initView, with a cross-fade once the image arrives.
     */
    private static final String HINT_ICON_URL = "https://assets.example/app/android/user/iv_account_logout_important_hint.png";

    @BindView(R.id.iv_back) AppCompatImageView ivBack;
    @BindView(R.id.tv_title) AppCompatTextView tvTitle;
    @BindView(R.id.btn_account_logout_bottom_operation_apply_logout) ConfirmBlueButton btnAccountLogout;

    @BindView(R.id.ll_account_logout_bottom_operate_rule) LinearLayoutCompat btnAccountLogoutCheck;
    @BindView(R.id.iv_account_logout_important_hint) AppCompatImageView ivImportantHint;
    @BindView(R.id.iv_account_logout_check) AppCompatImageView ivAccountLogoutCheck;
    @BindView(R.id.tv_account_logout_bottom_operate_rule) AppCompatTextView tvBottomOperateRule;

    @Override
    public void initPresenter() {
        // viewOnClick reads mPresenter, so it has to be set before the apply button can be tapped.
        mPresenter = new AccountLogoutPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.account_logout_label));

        // The two span ranges below are offsets into this exact string, so any edit to the text
        // means recomputing them or the style lands on the wrong characters.
        String ruleContent = "我已阅读并同意以上《重要提示》条例";
        SpannableString ruleSpan = new SpannableString(ruleContent);

        // Highlight the bracketed title (characters 9..15)
        ruleSpan.setSpan(new TypefaceSpan(getResources().getString(R.string.font_typeface_medium)), 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The end offset 15 is exclusive, so this colour and the medium typeface above both cover
        // indices 9 through 14.
        ruleSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBottomOperateRule.setText(ruleSpan);

        Glide.with(this).load(HINT_ICON_URL).transition(DrawableTransitionOptions.withCrossFade()).into(ivImportantHint);
    }

    @Override
    public void initData() {
        // Starts the button with false as its first argument, matching the unchecked image that
        // the rule row starts from.
        btnAccountLogout.setEnableds(false,true);
    }

    @Override
    public void accountLogoutSuccess() {
        // The stored token data is cleared first, before AppManager.finishAllActivity runs and
        // LoginActivity is started from this activity.
        TokenUtil.clear();
        AppManager.finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @OnClick({R.id.btn_account_logout_bottom_operation_apply_logout, R.id.ll_account_logout_bottom_operate_rule})
    public void viewOnClick(View view) {
        switch (view.getId()){
            case R.id.btn_account_logout_bottom_operation_apply_logout:
                // The checkbox state is not checked here; it reaches the button only through the
                // setEnableds call in the rule-row branch.
                mPresenter.accountLogout(this);
                break;
            case R.id.ll_account_logout_bottom_operate_rule:
                // The image view's selected flag is the only record of whether the rule was
                // accepted; it flips on each tap, unselected to selected on the first tap and back
                // on the second.
                this.ivAccountLogoutCheck.setSelected(!this.ivAccountLogoutCheck.isSelected());
                if (this.ivAccountLogoutCheck.isSelected()) {
                    this.ivAccountLogoutCheck.setImageResource(R.mipmap.iv_check_box_select);
                } else {
                    this.ivAccountLogoutCheck.setImageResource(R.mipmap.iv_check_box_normal);
                }
                // Passes the new selected state as the first argument: true after one tap, false
                // after two.
                btnAccountLogout.setEnableds(ivAccountLogoutCheck.isSelected(),true);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_logout;
    }
}
