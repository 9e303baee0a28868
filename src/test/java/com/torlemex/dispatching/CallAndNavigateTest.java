/*
 * Logs the seeded rider in and checks the app's dial and navigation actions. These are dialling
 * customer service from the drawer, dialling the first pickup order's customer, and routing to
 * that order in the map app, both with and without the map app installed. The last test checks
 * that an order the server cannot load opens neither a dialog nor a menu. assertDialled consumes
 * each started intent and requires it to be a direct call to exactly the expected tel: URI.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.order.OrderInfoActivity;
import com.torlemex.dispatching.dialog.CallCustomerServiceDialog;
import com.torlemex.dispatching.dialog.PublicBottomDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 6, job 7: call customer service or the customer, and navigate with the map app. */
public class CallAndNavigateTest extends OrderTestBase {

    @Test
    public void customerServiceIsDialledFromTheDrawer() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        // The drawer label opens CallCustomerServiceDialog, and its content text is the number
        // that will be dialled.
        click(main, R.id.tv_connect_customer_service_label);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CallCustomerServiceDialog);
        assertEquals("4001234567", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Confirming with tv_ok starts the call, and idle lets that start run before it is
        // checked.
        dialog.findViewById(R.id.tv_ok).performClick();
        idle();
        assertDialled("tel:4001234567");
    }

    @Test
    public void theCustomerIsDialledAndNavigatedToFromTheBoard() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        RecyclerView pickups = list(main, 1);
        // The board's rows arrive from the server asynchronously, so the test polls until the list
        // has at least one order.
        await(() -> !orders(pickups).isEmpty());
        row(pickups, 0).findViewById(R.id.iv_call).performClick();
        idle();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.call_dialog_member_title_label),
                ((TextView) call.findViewById(R.id.tv_title)).getText().toString());
        call.findViewById(R.id.tv_ok).performClick();
        idle();
        // This is the customer number the first pickup order carries; the title asserted above
        // shows that the member call dialog opened.
        assertDialled("tel:13700000001");

        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, Robolectric throws instead of recording a start when no
        // activity resolves the intent. No map app is registered yet, so the first navigate must
        // end in the app's install-the-map-app toast.
        shadowOf(app).checkActivities(true);
        navigate(pickups);
        assertEquals("请先安装高德地图", ShadowToast.getTextOfLatestToast());

        // The test registers a fake map activity whose filter accepts VIEW intents with DEFAULT
        // and the androidamap scheme. After that, the second navigate resolves and starts it.
        IntentFilter route = new IntentFilter(Intent.ACTION_VIEW);
        route.addCategory(Intent.CATEGORY_DEFAULT);
        route.addDataScheme("androidamap");
        ComponentName map = new ComponentName("com.autonavi.minimap", "com.autonavi.map.activity.NewMapActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(map);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(map, route);
        navigate(pickups);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", intent.getPackage());
        String uri = intent.getDataString();
        // The route URI must hold the destination coordinates with four decimals and the order's
        // address URI-encoded as dname.
        assertTrue(uri, uri.startsWith("androidamap://route?") && uri.contains("&dlat=31.2365&dlon=121.4800&"));
        assertTrue(uri, uri.contains("dname=" + android.net.Uri.encode("上海市黄浦区南京东路100号3单元502")));
    }

    @Test
    public void anOrderNotLoadedIsNeitherDialledNorNavigatedTo() throws Exception {
        mainOfVerifiedRider();
        // Opens order details directly with an express number the server does not know, so loading
        // the order fails.
        OrderInfoActivity info = launch(new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class)
                .putExtra(OrderInfoActivity.INTENT_TAG_EXPRESS_NO, "EX9999"));
        // The failed load shows a toast, which marks the point where the screen has settled
        // without an order.
        await(() -> ShadowToast.getTextOfLatestToast() != null);  // the server knows no such order
        // Each tap must leave this same dialog as the latest one, meaning no call dialog or map
        // menu opened.
        Dialog shown = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.tv_nick_name, R.id.iv_call, R.id.tv_navigation_label}) {
            // The taps are spaced because the screen drops a tap that follows another too soon.
            // Without the pause, a dropped tap would pass the check without testing anything.
            pause();
            click(info, id);
            assertSame(shown, ShadowDialog.getLatestDialog());
        }
    }

    /** The first row's navigation label, then the map entry of the bottom menu (its only row: no divider). */
    private static void navigate(RecyclerView list) {
        row(list, 0).findViewById(R.id.tv_navigation_label).performClick();
        idle();
        // Tapping the navigation label must open the PublicBottomDialog menu.
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof PublicBottomDialog);
        View entry = row(menu.findViewById(R.id.rv_menu), 0);
        assertEquals("高德地图", ((TextView) entry.findViewById(R.id.tv_menu)).getText().toString());
        // The divider is hidden because the map entry is the menu's only row.
        assertTrue(entry.findViewById(R.id.view_line).getVisibility() != View.VISIBLE);
        entry.performClick();
        idle();
        // Choosing the entry dismisses the menu.
        assertTrue(!menu.isShowing());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the first call takes the dial. The
     * null check then shows that nothing else was started alongside it, such as a second dial.
     */
    private static void assertDialled(String number) {
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals(number, dial.getDataString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
