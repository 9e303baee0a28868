/*
 * Checks setting and changing the login password and cancelling the account. After each change,
 * the test asks the server directly for a password login to confirm the result. A verified rider
 * changes the password, and a newly registered rider sets one. A rider without open orders cancels
 * the account and can no longer log in. A rider with open orders is refused and keeps the account.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.login.JobAddressActivity;
import com.torlemex.dispatching.app.login.LoginActivity;
import com.torlemex.dispatching.app.setting.AccountLogoutActivity;
import com.torlemex.dispatching.app.setting.ResetPwdActivity;
import com.torlemex.dispatching.app.setting.SetPwdActivity;
import com.torlemex.dispatching.app.setting.SettingActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseLoadingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 8, jobs 2 and 4: the login password set and changed, and the account cancelled. */
public class PasswordAndCancelTest extends AppTest {

    /**
     * Logs in with an empty token and the MD5 of the password, as the app sends it; the tests
     * check the reply's JSON text for substrings.
     */
    private static String passwordLogin(String phone, String password) throws Exception {
        return ServerCalls.post("/passwordLogin", "", "phone", phone, "password", ServerCalls.md5(password));
    }

    @Test
    public void changeThePasswordAndTheOldOneStopsWorking() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        // Waits until the stored state says a password is set, before the settings screen is
        // opened.
        await(() -> TokenUtil.getPwdState() == 1);
        click(main, R.id.tv_setting);
        SettingActivity settings = next(SettingActivity.class);
        click(settings, R.id.tv_pwd_set_label);
        ResetPwdActivity reset = next(ResetPwdActivity.class);
        type(reset, R.id.et_old_pwd, RIDER_PASSWORD);
        type(reset, R.id.et_new_pwd, "n7654321");
        type(reset, R.id.et_confirm_pwd, "n7654322");
        // A confirmation that differs from the new password keeps submit disabled.
        assertFalse(reset.findViewById(R.id.btn_commit).isEnabled());
        type(reset, R.id.et_confirm_pwd, "n7654321");
        click(reset, R.id.btn_commit);
        await(reset::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // After the change, the old password is refused with a wrong-password message and the new
        // one logs in.
        assertTrue(passwordLogin(RIDER_PHONE, RIDER_PASSWORD).contains("密码错误"));
        assertTrue(passwordLogin(RIDER_PHONE, "n7654321").contains("\"code\":200"));
    }

    @Test
    public void aNewRiderSetsAPasswordFromSettings() throws Exception {
        String phone = "13800000077";
        JobAddressActivity onboarding = registerFromStart(phone);
        click(onboarding, R.id.tv_setting);
        SettingActivity settings = next(SettingActivity.class);
        assertEquals("未设置", text(settings, R.id.tv_pwd_state));
        click(settings, R.id.tv_pwd_set_label);
        setPassword(next(SetPwdActivity.class), "s1234567");
        // Back on the settings screen, the state now reads as set.
        assertEquals("已设置", text(settings, R.id.tv_pwd_state));
        assertTrue(passwordLogin(phone, "s1234567").contains("\"code\":200"));
    }

    @Test
    public void cancelTheAccountAfterTickingTheRule() throws Exception {
        loginFromStart(NEW_RIDER_PHONE, NEW_RIDER_PASSWORD);
        JobAddressActivity onboarding = next(JobAddressActivity.class);
        click(onboarding, R.id.tv_setting);
        SettingActivity settings = next(SettingActivity.class);
        click(settings, R.id.tv_account_logout_label);
        AccountLogoutActivity cancel = next(AccountLogoutActivity.class);
        // Cancelling stays disabled until the rule is ticked.
        assertFalse(cancel.findViewById(R.id.btn_account_logout_bottom_operation_apply_logout).isEnabled());
        click(cancel, R.id.ll_account_logout_bottom_operate_rule);
        click(cancel, R.id.btn_account_logout_bottom_operation_apply_logout);
        LoginActivity login = next(LoginActivity.class);
        // Cancelling clears the stored token and returns to login.
        assertEquals("", TokenUtil.getToken());
        click(login, R.id.tv_login_by_pwd_label);
        type(login, R.id.et_phone_by_pwd, NEW_RIDER_PHONE);
        type(login, R.id.et_pwd, NEW_RIDER_PASSWORD);
        click(login, R.id.ll_agreement);
        click(login, R.id.btn_login);
        // A login with the old credentials is answered as an unregistered number, so the account
        // was removed on the server.
        await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRiderWithOpenOrdersCannotCancel() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        click(main, R.id.tv_setting);
        click(next(SettingActivity.class), R.id.tv_account_logout_label);
        AccountLogoutActivity cancel = next(AccountLogoutActivity.class);
        click(cancel, R.id.ll_account_logout_bottom_operate_rule);
        click(cancel, R.id.btn_account_logout_bottom_operation_apply_logout);
        await(() -> "您有未完成的订单，暂不能注销账号".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog must close on the refusal too, not only on success.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof BaseLoadingDialog && d.isShowing()));
        assertFalse(cancel.isFinishing());
        // The refused rider's password login still succeeds, so the account was kept.
        assertTrue(passwordLogin(RIDER_PHONE, RIDER_PASSWORD).contains("\"code\":200"));
    }
}
