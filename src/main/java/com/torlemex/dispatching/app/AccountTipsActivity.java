/*
 * Shows a wallet information screen titled "About wallet"; beyond setting that title it loads no
 * data and has no presenter.
 */
package com.torlemex.dispatching.app;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.base.BaseActivity;

/**
 * 钱包提示
 */
public class AccountTipsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;

    @Override
    public void initView() {
        tvTitle.setText("关于钱包");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the four annotated title-bar fields to views under this activity's window, so they
        // are null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_tips;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

}
