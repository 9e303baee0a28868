/*
 * Checks the main screen's order board: four tab lists of orders, titles carrying counts, a day
 * filter, paging and pull-to-refresh. A bus subscriber counts the count posts the lists send, so
 * the titles are read only once the expected number of posts has arrived. The first test registers
 * that subscriber before the main screen opens and unregisters it after the test. The second test
 * drives the pickup list's paging and refresh through taps and touch events.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.order.OrderInfoActivity;
import com.torlemex.dispatching.eventbus.MainTabUpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Test;

import java.util.Arrays;

/** Issue 6, job 1: the order board of the main screen. */
public class OrderBoardTest extends OrderTestBase {

    /** Each list posts its counts when it refreshes; the titles show the last posted. */
    public static class Counts {
        /**
         * Counts every event received since registration; the test compares it with exact totals
         * (4, then 5, then 6), so no post may be missed or counted twice.
         */
        int posted;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void counted(MainTabUpdateEvent event) {
            posted++;
        }
    }

    /**
     * JUnit 4 makes a new test object for each test method, so each test starts counting from
     * zero.
     */
    private final Counts counts = new Counts();

    @After
    public void stopCounting() {
        // The default bus is one per process, so unregistering here keeps a finished test's
        // subscriber from counting another test's posts.
        EventBus.getDefault().unregister(counts);
    }

    @Test
    public void tabsCountTheirOrdersAndFilterThemByDay() throws Exception {
        // Registered before the main screen is built, so the posts from the first load of each
        // list are counted too.
        EventBus.getDefault().register(counts);
        MainActivity main = mainOfVerifiedRider();
        RecyclerView pickups = list(main, 1);
        // Four posts, one per tab list, plus a full first page of 20 rows; list state 1 is the
        // first tab, tab(main, 0).
        await(() -> counts.posted == 4 && orders(pickups).size() == 20);
        assertEquals("配送用户中  1", tab(main, 3));
        // The first tab's title shows 23 while only 20 rows are loaded, so the count comes from
        // the server total, not from the rows on screen.
        assertEquals(Arrays.asList("用户待取件  23", "配送工厂中  1", "工厂待取件  1"),
                Arrays.asList(tab(main, 0), tab(main, 1), tab(main, 2)));
        assertEquals(Arrays.asList("EX1001", "EX1008", "EX1002"), orders(pickups).subList(0, 3));

        // Only the filtered list refreshes: one more post (5), and the first tab drops from 23 to
        // 2.
        click(main, R.id.tv_to_day);
        await(() -> orders(pickups).equals(Arrays.asList("EX1001", "EX1008")) && counts.posted == 5);
        assertEquals("用户待取件  2", tab(main, 0));
        click(main, R.id.tv_tomorrow);
        // Tomorrow's filter leaves EX1002 alone and posts a sixth count; the factory pickup tab
        // also follows the day and drops to 0.
        await(() -> orders(pickups).equals(Arrays.asList("EX1002")) && counts.posted == 6);
        assertEquals(Arrays.asList("用户待取件  1", "工厂待取件  0"), Arrays.asList(tab(main, 0), tab(main, 2)));

        // Row 0 is EX1002 under the tomorrow filter; its screen shows order number WO1002, not the
        // express number.
        row(pickups, 0).performClick();
        OrderInfoActivity info = next(OrderInfoActivity.class);
        await(() -> text(info, R.id.tv_order_number).equals("WO1002"));
        assertEquals("陈先生", text(info, R.id.tv_nick_name));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndPullingRefreshes() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        RecyclerView pickups = list(main, 1);
        await(() -> orders(pickups).size() == 20);

        // Row 19 is the last of the first page of 20; that page request fails once before it is
        // answered.
        nextPageFailsOnce("/orderExpress/page", p -> row(pickups, p), 19);
        await(() -> orders(pickups).size() == 23);
        // Index 22 is the 23rd row, the last one the second page adds.
        assertEquals("EX1120", orders(pickups).get(22));
        // rows reused from orders with goods show none for these orders, which have none
        for (int i = 16; i <= 22; i++) {
            RecyclerView goods = row(pickups, i).findViewById(R.id.rv_get_goods_detailed);
            assertTrue(goods.getAdapter() == null || goods.getAdapter().getItemCount() == 0);
        }

        // The list must be back at its top, or the drag below would scroll it instead of starting
        // a refresh.
        pickups.scrollToPosition(0);
        idle();
        pull((View) pickups.getParent());
        // A refresh reloads from the first page, so the 23 rows go back to 20.
        await(() -> orders(pickups).size() == 20);
    }

    /** A finger dragging the list down from its top. */
    private static void pull(View layout) {
        // All events share one time stamp, which makes the gesture instant.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Fourteen moves, from y = 150 to y = 800 in steps of 50, drag 700 pixels down from the
        // press at y = 100.
        for (int y = 150; y <= 800; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 800, 0));
        idle();
    }
}
