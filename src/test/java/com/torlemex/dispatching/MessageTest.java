/*
 * Exercises the message centre for a verified rider: its unread badges, clearing them all, the two
 * message lists with their paging, and where each message leads. The helpers build on one another:
 * messages() reaches the centre from main, list() opens one of its two lists and waits for rows,
 * and open() lays out and clicks a row, then returns the intent it started, or null. Server state
 * is checked directly through counts(), which posts to the unread-total endpoint with the app's
 * stored token, so each read or clear is confirmed on the server and not only in the badges.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.MessageActivity;
import com.torlemex.dispatching.app.NoticeMessageActivity;
import com.torlemex.dispatching.app.UserInfoActivity;
import com.torlemex.dispatching.app.account.AccountRecordActivity;
import com.torlemex.dispatching.app.account.MineAccountActivity;
import com.torlemex.dispatching.app.account.MineBankListActivity;
import com.torlemex.dispatching.app.login.SecurityFundAuthActivity;
import com.torlemex.dispatching.app.order.OrderDetailsActivity;
import com.torlemex.dispatching.app.order.OrderInfoActivity;
import com.torlemex.dispatching.app.order.OrderStatisticsActivity;
import com.torlemex.dispatching.app.setting.SettingActivity;
import com.torlemex.dispatching.app.util.TokenUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 8, job 5: the message centre, its lists and the links of the messages. */
public class MessageTest extends AppTest {

    private MessageActivity messages() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        click(main, R.id.iv_message);
        return next(MessageActivity.class);
    }

    /**
     * row here is the view id of the centre's entry to open, not a list position.
     */
    private NoticeMessageActivity list(MessageActivity messages, int row) throws Exception {
        click(messages, row);
        NoticeMessageActivity list = next(NoticeMessageActivity.class);
        // Waits for the first page so callers can count rows at once.
        await(() -> rows(list) > 0);
        return list;
    }

    /** Loaded messages (the list's empty view is a row of its own). */
    private static int rows(Activity list) {
        // Counts the adapter's data rather than its items, so the empty view never counts as a
        // message.
        return ((BaseQuickAdapter<?, ?>) rv(list).getAdapter()).getData().size();
    }

    /** Waits until no request of the screens is running (each shows a loading dialog). */
    private static void settled() {
        // Holds once none of the dialogs shown so far is still up; with none shown at all it holds
        // at once.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private static RecyclerView rv(Activity list) {
        return list.findViewById(R.id.rv_message);
    }

    /** Scrolls the row into view (binding it) and returns it. */
    private static View row(Activity list, int position) {
        RecyclerView rv = rv(list);
        // Rows off screen have no view holder until a layout pass; measuring and laying out at a
        // fixed 720×1280 binds the target, without which findViewHolderForAdapterPosition returns
        // null.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the message in this row and returns the screen it started. */
    private static Intent open(Activity list, int position) {
        row(list, position).performClick();
        // Lets the click's work run first; the result is null when the click starts nothing.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /** The unread counts on the server. */
    private static String counts() {
        try {
            // Returns the raw JSON text of the reply, which callers match by substring.
            return ServerCalls.post("/message/totalByState", TokenUtil.getToken(), "showType", "1");
        } catch (Exception e) {
            // Any failure of the call fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    @Test
    public void unreadCountsAndMarkAllRead() throws Exception {
        MessageActivity messages = messages();
        // The badges come from calls made after the screen opens, so those must end before the
        // badges are read.
        settled();
        assertEquals("1", text(messages, R.id.tv_order_msg_number));
        assertEquals("1", text(messages, R.id.tv_notice_msg_number));

        // Clearing all must hide both badges and zero both counts on the server.
        click(messages, R.id.tv_title_right);
        await(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, messages.findViewById(R.id.tv_order_msg_number).getVisibility());
        assertEquals(View.INVISIBLE, messages.findViewById(R.id.tv_notice_msg_number).getVisibility());
        assertTrue(counts().contains("\"msgOrderNum\":0,\"msgNotifyNum\":0"));
    }

    @Test
    public void openingANoticeMarksItReadAndBothListsPage() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        ServerCalls.withdraw(12); // 12 notices more than the seed's 9 (1 unread)
        ServerCalls.pickUp(20); // 20 order messages more than the seed's 2
        click(main, R.id.iv_message);
        MessageActivity messages = next(MessageActivity.class);
        settled();
        // Twelve new notices plus the seed's one unread give 13.
        assertEquals("13", text(messages, R.id.tv_notice_msg_number));
        NoticeMessageActivity list = list(messages, R.id.cl_msg_notice);
        // The first page holds 20 of the 21 notices (9 seeded plus 12); the next page, through
        // /message/page, is asked for from the last row, position 19, and afterwards all 21 must
        // be loaded.
        assertEquals(20, rows(list));
        nextPageFailsOnce("/message/page", p -> row(list, p), 19);
        await(() -> rows(list) == 21);

        // Opening the first notice starts the account records with state 2.
        Intent records = open(list, 0);
        assertOpens(AccountRecordActivity.class, records);
        assertEquals(2, records.getIntExtra("INTENT_TAG_STATE", 0));
        // Reading it marks it read, so the server's unread notices fall from 13 to 12.
        settled();
        await(() -> counts().contains("\"msgNotifyNum\":12"));
        open(list, 1);
        // the centre counts again on each read (its refresh may pass the second read)
        await(() -> !"13".equals(text(messages, R.id.tv_notice_msg_number)));

        NoticeMessageActivity orders = list(messages, R.id.cl_order_msg);
        // Order messages: 2 seeded plus 20 new make 22, of which the first page holds 20; binding
        // row 19 alone brings the other two.
        assertEquals(20, rows(orders));
        row(orders, 19);
        await(() -> rows(orders) == 22);
    }

    @Test
    public void eachMessageFollowsItsLink() throws Exception {
        MessageActivity messages = messages();
        NoticeMessageActivity notices = list(messages, R.id.cl_msg_notice);
        // Rows 1 to 8 map in order to these screens; row 0 is opened last because it closes the
        // list.
        Class<?>[] screens = {SecurityFundAuthActivity.class, SettingActivity.class, UserInfoActivity.class,
                OrderStatisticsActivity.class, MineAccountActivity.class, AccountRecordActivity.class,
                MineBankListActivity.class, AccountRecordActivity.class};
        for (int i = 0; i < screens.length; i++) {
            assertOpens(screens[i], open(notices, i + 1));
        }
        // Row 0 starts no screen and finishes the list instead.
        assertEquals(null, open(notices, 0)); // back to the message centre
        assertTrue(notices.isFinishing());

        // Opened again from the centre, since the notice list has finished.
        NoticeMessageActivity orders = list(messages, R.id.cl_order_msg);
        Intent pickup = open(orders, 0);
        // A pickup message opens the order info with its express number and state 1.
        assertOpens(OrderInfoActivity.class, pickup);
        assertEquals("EX1001", pickup.getStringExtra(OrderInfoActivity.INTENT_TAG_EXPRESS_NO));
        assertEquals(1, pickup.getIntExtra(OrderInfoActivity.INTENT_TAG_EXPRESS_STATE, 0));
        settled();
        // The centre showed one unread order message; once this one is read, the server's order
        // count is 0.
        await(() -> counts().contains("\"msgOrderNum\":0"));
        Intent cancelled = open(orders, 1);
        // A cancelled order's message opens the order details instead, with order state 3.
        assertOpens(OrderDetailsActivity.class, cancelled);
        assertEquals("EX1007", cancelled.getStringExtra(OrderDetailsActivity.INTENT_TAG_EXPRESS_NO));
        assertEquals(3, cancelled.getIntExtra(OrderDetailsActivity.INTENT_TAG_ORDER_STATE, 0));
        // the last unread order message read: the centre, counting again, drops its badge
        await(() -> messages.findViewById(R.id.tv_order_msg_number).getVisibility() == View.INVISIBLE);
    }
}
