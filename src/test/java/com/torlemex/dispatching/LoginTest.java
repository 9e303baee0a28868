/*
 * Drives the app's start and login screens under Robolectric against the test server of the base
 * class, one flow per test: the agreement dialog of the first start, where a later start lands,
 * code login and registration, password login and a forgotten password. Each test starts the app,
 * moves through screens by clicking and typing, and checks the screen that the last step started.
 * Verification codes are read back from the server by phone and purpose, so the server's clock is
 * tied to the main looper before each test and code timers move with the screens' own countdowns.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.WebActivity;
import com.torlemex.dispatching.app.login.ForgetPwdActivity;
import com.torlemex.dispatching.app.login.JobAddressActivity;
import com.torlemex.dispatching.app.login.LoginActivity;
import com.torlemex.dispatching.app.login.SendCodeActivity;
import com.torlemex.dispatching.app.setting.SetPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Issue 5, jobs 1 to 4: the first start, code login and registration, password login, forgotten password. */
public class LoginTest extends AppTest {

    /**
     * Runs before each test: each time the server asks, it gets wall time plus however far the
     * main looper has been idled since setup, so idling 62 seconds makes the server read 62
     * seconds later as well.
     */
    @Before
    public void serverTimeFollowsTheApp() {
        // the server's SMS and session times move on when a test lets the app's clock run
        long base = SystemClock.uptimeMillis();
        server.clock = () -> System.currentTimeMillis() + SystemClock.uptimeMillis() - base;
    }

    @Test
    public void agreementLinksOpenTheDocuments() throws Exception {
        // The first start shows the agreement dialog, whose content text carries the document
        // links as clickable spans.
        startApp();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        String[] titles = {"隐私政策", "使用协议"};
        // There must be exactly two links, and clicking each in turn must start the web screen
        // with the matching title, privacy policy first.
        assertEquals(titles.length, links.length);
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(content);
            assertEquals(titles[i], text(next(WebActivity.class), R.id.tv_title));
        }
        // Following both links must leave the agreement dialog up.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aLaterStartOfAVerifiedRiderOpensMain() throws Exception {
        // Having logged in a verified rider once, a fresh start must skip the login and go
        // straight to the main screen.
        mainOfVerifiedRider();
        startApp();
        next(MainActivity.class);
    }

    @Test
    public void aLaterStartOfAnUnfinishedOnboardingOpensTheJobAddress() throws Exception {
        // The new rider stops at the job address after login, and a fresh start must come back to
        // that step, not to login or main.
        loginFromStart(NEW_RIDER_PHONE, NEW_RIDER_PASSWORD);
        next(JobAddressActivity.class);
        startApp();
        next(JobAddressActivity.class);
    }

    @Test
    public void codeLogin() throws Exception {
        LoginActivity login = loginScreenFromStart();
        click(login, R.id.ll_agreement);
        // A number one digit short keeps the login button off; the full number then turns it on.
        type(login, R.id.et_phone_by_code, RIDER_PHONE.substring(1));
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_phone_by_code, RIDER_PHONE);
        click(login, R.id.btn_login);
        SendCodeActivity sendCode = next(SendCodeActivity.class);
        assertEquals(RIDER_PHONE, text(sendCode, R.id.tv_phone));
        // Typing the LOGIN code the server sent is enough to move on: no submit click follows.
        type(sendCode, R.id.et_code, server.smsCode(RIDER_PHONE, "LOGIN"));
        next(MainActivity.class);
    }

    @Test
    public void registerWithAResentCode() throws Exception {
        // A number outside the seeded riders, so the server sends a REGISTER code for it.
        String phone = "13800000099";
        LoginActivity login = loginScreenFromStart();
        type(login, R.id.et_phone_by_code, phone);
        click(login, R.id.ll_agreement);
        click(login, R.id.btn_login);
        SendCodeActivity sendCode = next(SendCodeActivity.class);
        // On arrival the resend button is locked while its countdown runs.
        assertFalse(sendCode.findViewById(R.id.tv_send_code).isEnabled());

        // Idling 62 seconds runs the countdown out, and the server's clock moves with it through
        // the hook above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertTrue(sendCode.findViewById(R.id.tv_send_code).isEnabled());
        click(sendCode, R.id.tv_send_code);
        // The button locking again shows the resend went out, so the code read next is the newest
        // one.
        await(() -> !sendCode.findViewById(R.id.tv_send_code).isEnabled());
        String code = server.smsCode(phone, "REGISTER");

        // Flips the first digit to make a code of the same length that must be wrong: 0 becomes 1,
        // any other digit becomes 0, so 4829 becomes 0829.
        type(sendCode, R.id.et_code, (code.charAt(0) == '0' ? "1" : "0") + code.substring(1));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must start no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Empties the wrong entry with four delete key presses, the way a rider would, before the
        // right code is typed.
        for (int i = 0; i < 4; i++) {
            sendCode.findViewById(R.id.et_code).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        type(sendCode, R.id.et_code, code);
        // A new registration goes on to the job address, and the login screen behind it is
        // finished.
        next(JobAddressActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLogin() throws Exception {
        LoginActivity login = loginScreenFromStart();
        // Switches the login screen to its password form.
        click(login, R.id.tv_login_by_pwd_label);
        type(login, R.id.et_phone_by_pwd, RIDER_PHONE);
        type(login, R.id.et_pwd, RIDER_PASSWORD);
        // Phone and password alone leave login off until the agreement is ticked.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        click(login, R.id.ll_agreement);
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        click(login, R.id.btn_login);
        next(MainActivity.class);
    }

    @Test
    public void forgottenPasswordIsSetAnewAndLogsIn() throws Exception {
        LoginActivity login = loginScreenFromStart();
        click(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        type(forget, R.id.et_phone, RIDER_PHONE);
        // The reset code is sent under the LOGIN purpose; waiting for the button to lock shows the
        // request went out before the code is read.
        click(forget, R.id.tv_send_code);
        await(() -> !forget.findViewById(R.id.tv_send_code).isEnabled());
        type(forget, R.id.et_code, server.smsCode(RIDER_PHONE, "LOGIN"));
        click(forget, R.id.btn_next);

        // The forget screen must be finished once the new password is set.
        setPassword(next(SetPwdActivity.class), "n1234567");
        assertTrue(forget.isFinishing());

        // Back on the same login screen, only the new password is used, so reaching main proves it
        // was stored.
        click(login, R.id.tv_login_by_pwd_label);
        type(login, R.id.et_phone_by_pwd, RIDER_PHONE);
        type(login, R.id.et_pwd, "n1234567");
        click(login, R.id.ll_agreement);
        click(login, R.id.btn_login);
        next(MainActivity.class);
    }
}
