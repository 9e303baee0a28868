/*
 * Tests the main screen's update prompt against releases published on the test server before the
 * app starts. A level-1 build shows a dialog with no ignore button that back does not close, and
 * its update button opens the apk address for viewing. Ignoring a level-2 build keeps it from
 * returning, a level-3 build never prompts, and a later level-2 build prompts again. prompt waits
 * for a showing UpdateVersionDialog, and restart and prompted reopen the app with the same session
 * and tell whether a new prompt appeared.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.dialog.UpdateVersionDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 6, job 8: the update prompt on the main screen when the server offers a build newer than
 * the app's own (7, the seed's), by its update level: 1 forced, 3 never prompted, others optional.
 */
public class UpdatePromptTest extends AppTest {

    @Test
    public void aForcedUpdateCanOnlyBeTaken() throws Exception {
        // The apk lies on the test server's own port, so the viewed address can be compared
        // exactly.
        String apk = "http://127.0.0.1:" + server.port() + "/files/dispatching-1.0.8.apk";
        server.release(8, "1.0.8", 1, "修复已知问题", apk);
        mainOfVerifiedRider();
        Dialog prompt = prompt();
        assertEquals("发现新版本1.0.8", ((TextView) prompt.findViewById(R.id.tv_update_apk_version_content_title)).getText().toString());
        assertEquals("修复已知问题", ((TextView) prompt.findViewById(R.id.tv_update_apk_version_content)).getText().toString());
        assertEquals(View.GONE, prompt.findViewById(R.id.btn_update_apk_version_ignore).getVisibility());
        prompt.onBackPressed();
        // Back is taken, but the forced prompt stays on screen.
        assertTrue(prompt.isShowing());

        prompt.findViewById(R.id.btn_update_apk_version_update).performClick();
        // Update starts ACTION_VIEW on the apk address and closes the prompt.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(apk, download.getDataString());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void anIgnoredBuildIsNotOfferedAgainNorOneOfLevelThree() throws Exception {
        server.release(8, "1.0.8", 2, "优化体验", "");
        MainActivity main = mainOfVerifiedRider();
        Dialog prompt = prompt();
        prompt.findViewById(R.id.btn_update_apk_version_ignore).performClick();
        assertFalse(prompt.isShowing());

        // The ignored dialog is kept so that prompted can tell a new prompt from it.
        main = restart(main);
        assertFalse(prompted(prompt));
        server.release(9, "1.0.9", 3, "静默更新", "");
        main = restart(main);
        // A newer build of level 3 does not prompt either.
        assertFalse(prompted(prompt));
        server.release(10, "1.1.0", 2, "新功能", "");
        restart(main);
        // Build 10 prompts, so the ignore held for build 8 only.
        assertEquals("1.1.0", ((TextView) prompt().findViewById(R.id.tv_update_apk_version_top_version)).getText().toString());
    }

    private static Dialog prompt() {
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Whether a prompt other than this one has shown, once the main screen's first calls are answered. */
    private static boolean prompted(Dialog before) throws InterruptedException {
        // With no prompt expected there is nothing to wait for. Instead, 25 rounds of idle and a
        // 20 ms sleep, about half a second, let the server's answers reach the main looper before
        // the check.
        for (int i = 0; i < 25; i++) {
            idle();
            Thread.sleep(20);
        }
        // Compared by reference: when nothing new has shown, the ignored dialog is still the
        // latest one.
        return ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog && ShadowDialog.getLatestDialog() != before;
    }

    /** Closes the main screen and starts the app again from the launcher (the session is kept). */
    private MainActivity restart(MainActivity main) throws Exception {
        // The old main screen is finished and idled out before startApp, so next returns the new
        // one.
        main.finish();
        idle();
        startApp();
        MainActivity again = next(MainActivity.class);
        // Waits for the text of tab 3 to end in "1" before any prompt check is made.
        await(() -> tab(again, 3).endsWith("1"));
        return again;
    }
}
