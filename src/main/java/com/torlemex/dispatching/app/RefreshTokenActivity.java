/*
 * Clears the stored token through TokenUtil as soon as its view is initialised. Both the confirm
 * button and the back key close every activity tracked by AppManager and start LoginActivity.
 */
package com.torlemex.dispatching.app;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.login.LoginActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.util.app.AppManager;

public class RefreshTokenActivity extends BaseActivity {

    @BindView(R.id.tv_confirm)
    AppCompatTextView tvConfirm;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        TokenUtil.clear();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_refresh_token;
    }


    @OnClick({R.id.tv_confirm})
    public void viewOnClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            AppManager.finishAllActivity();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Does not call super, so pressing back cannot simply return to the previous activity after
     * the token has been cleared.
     */
    @Override
    public void onBackPressed() {
        AppManager.finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }
}
