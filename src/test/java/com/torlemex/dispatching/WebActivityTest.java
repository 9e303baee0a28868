/*
 * Tests WebActivity as opened from settings. The title and first address come from the intent, and
 * tapped links load in the same view. Other schemes, such as tel, go out as ACTION_VIEW intents.
 * Back walks the page history before closing the screen. An intent with no address, or with one
 * that is not a web address, closes the screen at once with a toast. tapLink drives the page's
 * WebViewClient directly, as WebView would on a tap.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.WebActivity;
import com.torlemex.dispatching.app.setting.SettingActivity;
import com.torlemex.dispatching.view.WebProgressView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

/** Issue 8, job 6: a web page in WebActivity. */
public class WebActivityTest extends AppTest {

    /** A tap on a link of the page, as WebView reports it to the page's client. */
    private static void tapLink(WebView page, String url) {
        // This is the client the activity installed on the view.
        WebViewClient client = shadowOf(page).getWebViewClient();
        // handled by the app, so the WebView does not load it as well
        assertTrue(client.shouldOverrideUrlLoading(page, new WebResourceRequest() {
            // The request describes a user tap on the main frame: a GET with a gesture, no
            // redirect and no headers.
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        }));
        // Lets a load or an intent started by the client complete before the caller checks.
        idle();
    }

    @Test
    public void aPageLoadsFollowsItsLinksAndWalksBack() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        click(main, R.id.tv_setting);
        SettingActivity settings = next(SettingActivity.class);
        click(settings, R.id.tv_introduce_label);
        WebActivity web = next(WebActivity.class);
        WebProgressView page = web.findViewById(R.id.wpv_web);
        assertEquals("简介", text(web, R.id.tv_title));
        // The first load is the introduction address that settings put in the intent.
        assertEquals("https://app.example/introduction.html", shadowOf(page).getLastLoadedUrl());
        // Robolectric's WebView loads nothing: the test records each page in its history, and
        // from here on each load reports its progress up to 100
        shadowOf(page).pushEntryToHistory("https://app.example/introduction.html");
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();

        tapLink(page, "https://app.example/settled.html");
        assertEquals("https://app.example/settled.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, page.getChildAt(0).getVisibility()); // the progress bar, at 100
        // With two history entries, the first back returns to the introduction page.
        shadowOf(page).pushEntryToHistory("https://app.example/settled.html");
        // A tel link leaves the WebView: the activity starts ACTION_VIEW with it, not ACTION_CALL.
        tapLink(page, "tel:4001234567");
        Intent out = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("tel:4001234567", out.getDataString());

        // The first back goes back in the page's history and keeps the screen open.
        web.onBackPressed();
        assertEquals("https://app.example/introduction.html", page.getUrl());
        assertFalse(web.isFinishing());
        // From the first entry, back closes the screen.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void noAddressOrNoWebAddressClosesTheScreen() throws Exception {
        // A title with no address.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.INTENT_TAG_TITLE, "简介");
        assertTrue(launch(page).isFinishing());
        // An ftp address also closes the screen, with a toast reporting a link error.
        assertTrue(launch(page.putExtra(WebActivity.INTENT_TAG_URL, "ftp://app.example/introduction.html")).isFinishing());
        assertEquals("url 链接错误", ShadowToast.getTextOfLatestToast());
    }
}
