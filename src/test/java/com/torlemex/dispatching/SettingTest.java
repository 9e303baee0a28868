/*
 * Tests the settings screen reached from the main screen of a verified rider. It shows the rider's
 * stored profile, and it sizes and clears the cache directory. It checks for a newer build, opens
 * the agreement and introduction pages in WebActivity, calls customer service and logs out on the
 * server. All three tests enter through settingsOfVerifiedRider.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.WebActivity;
import com.torlemex.dispatching.app.login.LoginActivity;
import com.torlemex.dispatching.app.setting.SettingActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.dialog.UpdateVersionDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

/** Issue 8, job 1: the settings screen of a logged-in rider. */
public class SettingTest extends AppTest {

    private SettingActivity settingsOfVerifiedRider() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        // The nickname arrives from the server after the main screen starts, so waiting for it
        // means settings shows it rather than an empty name.
        await(() -> TokenUtil.getNickName().length() > 0);
        click(main, R.id.tv_setting);
        return next(SettingActivity.class);
    }

    @Test
    public void showsTheRiderAndClearsTheCache() throws Exception {
        // The file is created before settings opens, so the cache size is read with it: 1536 ×
        // 1024 bytes / (1024 × 1024) = 1.5, shown as "1.5M". setLength gives the file that size
        // without writing any data.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages.bin");
        try (RandomAccessFile f = new RandomAccessFile(cached, "rw")) {
            f.setLength(1536 * 1024);
        }
        SettingActivity settings = settingsOfVerifiedRider();
        assertEquals("张师傅", text(settings, R.id.tv_nick_name));
        assertEquals(RIDER_PHONE, text(settings, R.id.tv_phone));
        assertEquals("已设置", text(settings, R.id.tv_pwd_state));
        assertEquals("已设置", text(settings, R.id.tv_pay_state));
        assertEquals("1.0.7", text(settings, R.id.tv_version_name));
        assertEquals("1.5M", text(settings, R.id.tv_cache_value));

        click(settings, R.id.tv_clear_cache_label);
        // Clearing asks for confirmation in a dialog; its OK button clears the cache, and idle
        // lets the new size reach the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("0M", text(settings, R.id.tv_cache_value));
        // The file itself is deleted, not only the number shown.
        assertFalse(cached.exists());
    }

    @Test
    public void checksTheVersionOpensThePagesAndCallsTheService() throws Exception {
        SettingActivity settings = settingsOfVerifiedRider();
        click(settings, R.id.tv_check_new_version_label);
        // With no release newer than the app's own build, the check only shows a toast.
        await(() -> "当前已是最新版本了".equals(ShadowToast.getTextOfLatestToast()));
        server.release(8, "1.0.8", 3, "修复已知问题", "");  // settings offers even a build the main screen keeps quiet about
        click(settings, R.id.tv_check_new_version_label);
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog && ShadowDialog.getLatestDialog().isShowing());
        // The prompt is dismissed so that the clicks below land on the settings screen.
        ShadowDialog.getLatestDialog().dismiss();

        // Labels and addresses pair by index: each label opens WebActivity with the address at the
        // same position.
        int[] pages = {R.id.tv_reacquire_use_agreement_label, R.id.tv_reacquire_privacy_agreement_label, R.id.tv_introduce_label};
        String[] urls = {"https://app.example/settled.html", "https://app.example/secret.html", "https://app.example/introduction.html"};
        for (int i = 0; i < pages.length; i++) {
            click(settings, pages[i]);
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra(WebActivity.INTENT_TAG_URL));
        }

        click(settings, R.id.tv_connect_customer_service_label);
        // Customer service first asks in a dialog; confirming starts ACTION_CALL, which places the
        // call directly instead of opening the dialer.
        Dialog call = ShadowDialog.getLatestDialog();
        call.findViewById(R.id.tv_ok).performClick();
        idle();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void logoutEndsTheSessionOnTheServer() throws Exception {
        SettingActivity settings = settingsOfVerifiedRider();
        // The token is kept before logout so the server can be asked about it afterwards.
        String token = TokenUtil.getToken();
        click(settings, R.id.btn_login_out);
        next(LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertEquals("", TokenUtil.getToken());
        // Code 113 for the old token shows that logout ended the session on the server, not only
        // on the device.
        assertTrue(ServerCalls.post("/info", token).contains("\"code\":113"));
    }
}
