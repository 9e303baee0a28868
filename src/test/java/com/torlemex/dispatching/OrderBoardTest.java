package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.order.OrderInfoActivity;

import org.junit.Test;

import java.util.Arrays;

/** Issue 6, job 1: the order board of the main screen. */
public class OrderBoardTest extends OrderTestBase {

    @Test
    public void tabsCountTheirOrdersAndFilterThemByDay() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        RecyclerView pickups = list(main, 1);
        await(() -> tab(main, 3).equals("配送用户中  1"));
        assertEquals(Arrays.asList("用户待取件  23", "配送工厂中  1", "工厂待取件  1"),
                Arrays.asList(tab(main, 0), tab(main, 1), tab(main, 2)));
        assertEquals(Arrays.asList("EX1001", "EX1008", "EX1002"), orders(pickups).subList(0, 3));

        click(main, R.id.tv_to_day);
        await(() -> orders(pickups).equals(Arrays.asList("EX1001", "EX1008")));
        await(() -> tab(main, 0).equals("用户待取件  2"));
        click(main, R.id.tv_tomorrow);
        await(() -> orders(pickups).equals(Arrays.asList("EX1002")));
        await(() -> tab(main, 0).equals("用户待取件  1") && tab(main, 2).equals("工厂待取件  0"));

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

        row(pickups, 19);
        await(() -> orders(pickups).size() == 23);
        assertEquals("EX1120", orders(pickups).get(22));

        pickups.scrollToPosition(0);
        idle();
        pull((View) pickups.getParent());
        await(() -> orders(pickups).size() == 20);
    }

    /** A finger dragging the list down from its top. */
    private static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 150; y <= 800; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 800, 0));
        idle();
    }
}
