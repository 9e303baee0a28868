/*
 * Checks the main screen's side drawer and the calendar of working and rest days for a verified
 * rider. The drawer test opens the menu, steps frames until the drawer is fully open, reads
 * today's figures, then clicks each entry and checks the screen it asks to start. The calendar
 * test opens the calendar dialog, taps days through its nested lists with tapDay turning a date
 * into a month row and a cell, and checks that a chosen rest day is still there after confirming
 * and reopening.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.MessageActivity;
import com.torlemex.dispatching.app.UserInfoActivity;
import com.torlemex.dispatching.app.account.MineAccountActivity;
import com.torlemex.dispatching.app.login.SecurityFundAuthActivity;
import com.torlemex.dispatching.app.order.OrderStatisticsActivity;
import com.torlemex.dispatching.app.setting.SettingActivity;
import com.torlemex.dispatching.dialog.CalendarDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/** Issue 6, jobs 2 and 3: the drawer of the main screen, and the working and rest days. */
public class MainDrawerTest extends AppTest {

    @Test
    public void drawerShowsTodayAndLeadsToEachScreen() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        // The unread badge loads asynchronously; waiting for it means the screen's first calls
        // have landed before the drawer opens.
        await(() -> text(main, R.id.tv_msg_number).equals("2"));
        click(main, R.id.iv_menu);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer slides in over several frames: each pass idles about one frame and draws the
        // window, so the animation advances until the END-side drawer reports open.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            return drawer.isDrawerOpen(Gravity.END);
        });
        // today: six orders not cancelled (64 yuan), one of them finished (13 yuan)
        await(() -> text(main, R.id.tv_estimated_income_to_day_value).equals("¥64"));
        assertEquals("¥13", text(main, R.id.tv_real_income_to_day));
        assertEquals("1", text(main, R.id.tv_order_number_to_day));

        // Each entry must request its own screen; assertOpens takes the next started intent, so
        // every click is matched to exactly one start.
        assertOpens(main, R.id.cl_income, MineAccountActivity.class);
        assertOpens(main, R.id.ll_order, OrderStatisticsActivity.class);
        assertOpens(main, R.id.tv_security_fund_label, SecurityFundAuthActivity.class);
        assertOpens(main, R.id.tv_account, UserInfoActivity.class);
        assertOpens(main, R.id.tv_setting, SettingActivity.class);
        assertOpens(main, R.id.tv_msg_number, MessageActivity.class);
    }

    /**
     * A click that starts nothing leaves getNextStartedActivity null, and the test fails on that
     * null.
     */
    private static void assertOpens(MainActivity main, int id, Class<?> screen) {
        click(main, id);
        assertEquals(screen.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getComponent().getClassName());
    }

    @Test
    public void restDaysAreSentAndShownNextTime() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        LocalDate today = LocalDate.now();
        Dialog calendar = openCalendar(main);
        // Today has orders, so the calendar refuses it as a rest day with a toast.
        tapDay(calendar, today);
        assertEquals("当时有订单，不可休息", ShadowToast.getTextOfLatestToast());
        LocalDate free = today.plusDays(3);
        tapDay(calendar, free);
        // The label is month and day without padding, joined by a slash, then the rest marker.
        String rest = free.getMonthValue() + "/" + free.getDayOfMonth() + "·休息";
        assertEquals(rest, ((TextView) calendar.findViewById(R.id.tv_rest_label)).getText().toString());

        // Confirming sends the choice and closes the dialog; opening a new calendar loads the days
        // again, so the same label there shows the rest day was kept.
        calendar.findViewById(R.id.btn_confirm).performClick();
        await(() -> !calendar.isShowing());
        Dialog again = openCalendar(main);
        assertEquals(rest, ((TextView) again.findViewById(R.id.tv_rest_label)).getText().toString());
    }

    private static Dialog openCalendar(MainActivity main) {
        // Remembers the last dialog so the wait needs a new one; a calendar left from an earlier
        // opening would otherwise match at once.
        Dialog before = ShadowDialog.getLatestDialog();
        click(main, R.id.tv_set_time);
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof CalendarDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps a day's cell: the months run from last month on, each a Sunday-first grid of seven. */
    private static void tapDay(Dialog calendar, LocalDate day) {
        // The month row is the month's distance from the current one plus one, since row 0 is last
        // month, with twelve months for each year apart: from March, a day in March gives row 1,
        // in May row 3, and in January of the next year row 11.
        LocalDate first = day.withDayOfMonth(1);
        int month = 1 + (first.getYear() - LocalDate.now().getYear()) * 12
                + first.getMonthValue() - LocalDate.now().getMonthValue();
        RecyclerView days = row(calendar.findViewById(R.id.rv_date), month).findViewById(R.id.rv_day);
        // Cells are Sunday-first: getDayOfWeek runs from 1 for Monday to 7 for Sunday, so value %
        // 7 is the number of blank cells before day 1 (Sunday 0, Saturday 6); a month starting on
        // a Wednesday puts day 10 in cell 3 + 10 - 1 = 12.
        row(days, first.getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1).performClick();
        // Lets the tap's work run before the caller reads the toast or the label.
        idle();
    }
}
