/*
 * Decides the first screen after launch. On a first run, with the agreement flag unset, an
 * agreement dialog gates everything: accepting routes onward and initialises the application, and
 * declining closes every activity. Routing runs on a background thread after a one-second pause.
 * It picks the login, job address or main screen from the stored token and auth state.
 */
package com.torlemex.dispatching.app;

import android.content.Intent;

import com.torlemex.dispatching.MyApplication;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.login.JobAddressActivity;
import com.torlemex.dispatching.app.login.LoginActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.dialog.AgreementDialog;
import com.torlemex.dispatching.util.app.AppManager;
import com.torlemex.dispatching.util.empty.EmptyUtils;

public class SplashActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // The flag records whether the agreement has already been shown; when it is set, the
        // dialog is skipped and startup goes straight on.
        if (!TokenUtil.getIsShowAgreement()) {
            AgreementDialog dialog = new AgreementDialog(this, agreed -> {
                if (agreed) {
                    startNext();
                    // startNext returns at once, so initialisation runs right away while the
                    // routing thread is still waiting.
                    MyApplication.init(MyApplication.getContext());
                } else {
                    AppManager.finishAllActivity();
                }
            });
            dialog.show();
        } else {
            startNext();
            MyApplication.init(MyApplication.getContext());
        }
    }

    private void startNext() {
        new Thread(() -> {

            try {
                Thread.sleep(1000);
                // An empty token means nobody is logged in; a logged-in user with auth state 0
                // goes to the job address screen, and any other state goes to the main screen.
                if (EmptyUtils.isEmpty(TokenUtil.getToken())) {
                    // 未登录
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                } else {
                    if (TokenUtil.getAuthState() == 0) {
                        startActivity(new Intent(SplashActivity.this, JobAddressActivity.class));
                    } else {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    }
                }
                // Back from the next screen leaves the app rather than returning here.
                finish();
            } catch (InterruptedException e) {
                // If the wait is interrupted, no screen is started and the splash screen stays
                // open.
                e.printStackTrace();
            }
        }).start();
    }
}
