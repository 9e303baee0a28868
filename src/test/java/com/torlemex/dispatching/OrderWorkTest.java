/*
 * Checks confirming pickup and delivery with photos on an order's screen, moving orders between
 * board tabs and updating title counts. Also covers a pickup the server refuses, which leads to
 * calling the customer, and an empty photo pick on both photo screens.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torlemex.dispatching.app.CrashUploadActivity;
import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.order.OrderInfoActivity;
import com.torlemex.dispatching.dialog.CallCustomerServiceDialog;
import com.torlemex.dispatching.dialog.PublicConfirmDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 6, job 4: confirm pickup and delivery with photos on the order's screen. */
public class OrderWorkTest extends OrderTestBase {

    @Test
    public void aPickupWithItsPhotoMovesTheOrderToTheNextTab() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        OrderInfoActivity info = openOrder(main, 1, "EX1001");
        click(info, R.id.tv_confirm_get_goods);
        // With no photo, confirming only shows a toast asking for one, and the screen stays open.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        pick(info, R.id.rv_img, 0, photo("pickup.png"));
        assertEquals(1, photos(info, R.id.rv_img));
        pause();
        click(info, R.id.tv_confirm_get_goods);
        await(info::isFinishing);
        // each tab's list refreshes on its own answer
        await(() -> orders(list(main, 2)).contains("EX1001") && !orders(list(main, 1)).contains("EX1001"));
        // The pager moves from the pickup tab (index 0) to the next tab (index 1), where the order
        // went.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        // The factory delivery count goes from 1 to 2 with EX1001 added.
        await(() -> tab(main, 1).equals("配送工厂中  2"));
    }

    @Test
    public void aDeliveryWithTwoPhotosOnTheLastTabFinishesTheOrder() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        // State 4 is the last tab, delivery to the user.
        OrderInfoActivity info = openOrder(main, 4, "EX1005");
        // On this tab the confirm button carries the send label instead of the pickup label.
        assertEquals(main.getString(R.string.confirm_send_label), text(info, R.id.tv_confirm_get_goods));
        pick(info, R.id.rv_img, 0, photo("door.png"), photo("parcel.png"));
        assertEquals(2, photos(info, R.id.rv_img));
        pause();
        click(info, R.id.tv_confirm_get_goods);
        await(info::isFinishing);
        // EX1005 was the tab's only order, so the list empties and its count drops from 1 to 0.
        await(() -> orders(list(main, 4)).isEmpty() && tab(main, 3).equals("配送用户中  0"));
    }

    @Test
    public void aPickupTheServerHoldsBackShowsWhyAndOffersToCallTheCustomer() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        OrderInfoActivity info = openOrder(main, 1, "EX1008");
        pick(info, R.id.rv_img, 0, photo("pickup.png"));
        pause();
        click(info, R.id.tv_confirm_get_goods);
        await(() -> ShadowDialog.getLatestDialog() instanceof PublicConfirmDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("用户尚未将衣物放到取件点，请联系用户", ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("联系用户", ((TextView) notice.findViewById(R.id.tv_ok)).getText().toString());
        // The refused pickup leaves the order screen open.
        assertFalse(info.isFinishing());

        notice.findViewById(R.id.tv_ok).performClick();
        idle();
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call instanceof CallCustomerServiceDialog);
        call.findViewById(R.id.tv_ok).performClick();
        idle();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The call intent dials the customer's number directly rather than opening a dialer.
        assertEquals("tel:13700000008", dial.getDataString());
    }

    @Test
    public void anEmptyPickKeepsThePhotosAlreadyChosenOnBothPhotoScreens() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        OrderInfoActivity info = openOrder(main, 2, "EX1003");
        pick(info, R.id.rv_img, 0, photo("parcel.png"));
        // Cell 1 is the add cell after one photo; picking no files must leave that photo in place.
        pick(info, R.id.rv_img, 1);
        assertEquals(1, photos(info, R.id.rv_img));

        pause();
        click(info, R.id.tv_crash_upload);
        CrashUploadActivity report = next(CrashUploadActivity.class);
        pick(report, R.id.rv_img, 0, photo("damage.png"));
        // The same empty pick on the report screen, which has its own photo grid.
        pick(report, R.id.rv_img, 1);
        assertEquals(1, photos(report, R.id.rv_img));
    }
}
