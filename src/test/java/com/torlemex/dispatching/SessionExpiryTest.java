/*
 * Tests how the app reacts when the server rejects the rider's session. A session logged out on
 * the server ends on the refresh screen and then login. An access token past its lifetime is
 * refreshed and the request is retried. A refresh that cannot succeed, because its token is
 * already spent or the server is told to fail it, also ends on the refresh screen. shortSessions
 * restarts the server with one-second access tokens before the rider logs in, so the later
 * Thread.sleep(1100) lets the token lapse.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.MessageActivity;
import com.torlemex.dispatching.app.RefreshTokenActivity;
import com.torlemex.dispatching.app.login.LoginActivity;
import com.torlemex.dispatching.app.util.TokenUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Issue 8, job 7: a session the server no longer takes (113) or takes after a refresh (120). */
public class SessionExpiryTest extends AppTest {

    /** The server again from its seed, its sessions expiring a second after they are issued. */
    private static void shortSessions() throws Exception {
        // The property is set only around the reset and cleared in finally, so a reset that throws
        // still leaves later tests in this JVM with the server's default lifetime.
        System.setProperty("apiserver.accessTtlSeconds", "1");
        try {
            // The field takes the reset server, so later calls such as failNext reach the one that
            // issued the short sessions.
            server = server.reset();
        } finally {
            System.clearProperty("apiserver.accessTtlSeconds");
        }
    }

    @Test
    public void aRevokedSessionLeadsBackToLogin() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        ServerCalls.post("/logout", TokenUtil.getToken()); // e.g. logged out elsewhere
        click(main, R.id.iv_message);
        // the message screen's requests, or the main screen's still on their way, meet the 113
        Intent[] started = new Intent[1];
        // The single-element array lets the lambda store the intent it found. Each started screen
        // that is not RefreshTokenActivity is launched, and while it is a MessageActivity the loop
        // waits for the next start.
        do {
            await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        } while (!started[0].getComponent().getClassName().equals(RefreshTokenActivity.class.getName())
                && launch(started[0]) instanceof MessageActivity);
        RefreshTokenActivity expired = launch(started[0]);
        // By the time the refresh screen opens, the stored token is already cleared.
        assertEquals("", TokenUtil.getToken());
        click(expired, R.id.tv_confirm);
        next(LoginActivity.class);
        // The main screen is finished as well, rather than left under the login screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestRetried() throws Exception {
        shortSessions();
        MainActivity main = mainOfVerifiedRider();
        // 1100 ms is just past the one-second lifetime, so the token has expired but can still be
        // refreshed.
        Thread.sleep(1100);
        String expired = TokenUtil.getToken();
        click(main, R.id.iv_message);
        MessageActivity messages = next(MessageActivity.class);
        await(() -> messages.findViewById(R.id.tv_notice_msg_number).getVisibility() == View.VISIBLE);
        // A count of 1 means the message request was answered after the refresh, and the next line
        // checks that the stored token changed.
        assertEquals("1", text(messages, R.id.tv_notice_msg_number));
        assertNotEquals(expired, TokenUtil.getToken());
    }

    @Test
    public void aFailedRefreshLeadsBackToLogin() throws Exception {
        shortSessions();
        MainActivity main = mainOfVerifiedRider();
        Thread.sleep(1100);
        // another client refreshes the expired token and logs the new one out: no refresh is left
        String expired = TokenUtil.getToken();
        // The refresh takes the expired token as its "token" form field and answers the new token
        // in "data".
        String renewed = JsonParser.parseString(ServerCalls.post("/refreshToken", "", "token", expired))
                .getAsJsonObject().get("data").getAsString();
        ServerCalls.post("/logout", renewed);
        click(main, R.id.iv_message);
        // The message screen opens first; its request then fails to refresh and starts the refresh
        // screen.
        next(MessageActivity.class);
        RefreshTokenActivity refresh = next(RefreshTokenActivity.class);
        assertEquals("", TokenUtil.getToken());
        // Back on the refresh screen leads to login, just as confirm does in the first test.
        refresh.onBackPressed();
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRefreshTheServerFailsLeadsBackToLogin() throws Exception {
        shortSessions();
        MainActivity main = mainOfVerifiedRider();
        Thread.sleep(1100);
        // Here the refresh fails through a server error rather than a spent token; the test checks
        // only that the refresh screen follows.
        server.failNext("/refreshToken");
        click(main, R.id.iv_message);
        next(MessageActivity.class);
        next(RefreshTokenActivity.class);
    }
}
