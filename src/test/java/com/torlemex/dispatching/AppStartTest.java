/*
 * Starts the app through the manifest's launcher activity and checks what happens after the user
 * answers the agreement dialog. Accepting leads to LoginActivity, and declining finishes the
 * splash without starting any other screen. AppTest's launch, next and idle drive the activities,
 * and each screen reached is drawn into a PNG.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.torlemex.dispatching.app.SplashActivity;
import com.torlemex.dispatching.app.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start, as Android starts it: the manifest's launcher activity. The README's start
 * command runs this class; it writes a PNG of each screen it reaches under target/screenshots/.
 */
public class AppStartTest extends AppTest {

    /**
     * Looks up the launch intent from the package manager, so the test follows whatever the
     * manifest declares rather than naming the splash class. The assertion fails with a message
     * when no launcher is declared.
     */
    private Intent launcher() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        return intent;
    }

    @Test
    public void agreementAcceptedLeadsToLogin() throws Exception {
        launch(launcher());
        // launch has already idled the main looper, so the agreement dialog is the latest dialog
        // shown.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        screenshot(agreement.getWindow().getDecorView(), "01-agreement");

        agreement.findViewById(R.id.tv_ok).performClick();
        // next waits for the started intent and fails if it names any class other than
        // LoginActivity.
        LoginActivity login = next(LoginActivity.class);
        screenshot(login.getWindow().getDecorView(), "02-login");
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void agreementDeclinedClosesTheApp() throws Exception {
        SplashActivity splash = launch(launcher());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // The idle lets the cancel handler's finish run before isFinishing is read.
        idle();
        assertTrue(splash.isFinishing());
        // getNextStartedActivity returns null here, which shows that declining queued no start of
        // any other screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Draws the view's laid-out size into an ARGB bitmap; a zero width or height would make
     * createBitmap throw. The path is relative to the working directory, mkdirs creates the folder
     * on first use, and the compress result is asserted so a failed write fails the test.
     */
    private static void screenshot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
    }
}
