/*
 * Checks the statistics screen reached from the main screen's drawer: day and month pages whose
 * finished-order counts follow date pickers, record lists split into completed, cancelled and
 * exception records, record details, and paging. Expected counts come from `finished`, which knows
 * that the seed data finishes one order today and one yesterday. Because the pickers have no year
 * wheel, the chosen dates fall back to the current day or month when going back would cross into
 * last year. Helpers find a page by its fragment's "tag" argument, spin picker wheels to given
 * labels and read order numbers from record rows after the header.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.order.OrderDetailsActivity;
import com.torlemex.dispatching.app.order.OrderStatisticsActivity;
import com.torlemex.dispatching.dialog.OrderDetailCrashDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 6, job 6: order statistics by day and month, the records and their details. */
public class OrderStatisticsTest extends OrderTestBase {

    @Test
    public void dayAndMonthCountsFollowTheirPickers() throws Exception {
        OrderStatisticsActivity stats = statistics(mainOfVerifiedRider());
        View day = page(stats, "day");
        LocalDate today = LocalDate.now();
        // The day page opens on today, so only the order the seed finished today counts.
        await(() -> text(day, R.id.tv_complete_order_quantity).equals("1"));
        // The title pads month and day to two digits, so 3 February reads "02月03日".
        assertEquals(String.format("%02d月%02d日", today.getMonthValue(), today.getDayOfMonth()), text(day, R.id.tv_date));

        // the picker has no year wheel: the day two days back, within this year
        LocalDate back = today.minusDays(2).getYear() == today.getYear() ? today.minusDays(2) : today;
        day.findViewById(R.id.tv_date).performClick();
        // The wheels' labels are unpadded, such as "2月" and "3日".
        choose(back.getMonthValue() + "月", back.getDayOfMonth() + "日");
        assertEquals(String.format("%02d月%02d日", back.getMonthValue(), back.getDayOfMonth()), text(day, R.id.tv_date));
        // With the day two days back, both seeded finishes lie after it, so the count is 0. On 1
        // January, back stays today and the count is 1.
        await(() -> text(day, R.id.tv_complete_order_quantity).equals(String.valueOf(finished(back, back))));

        // the month page: orders finished today and yesterday (seed), counted by month
        ViewGroup strip = (ViewGroup) ((ViewGroup) stats.findViewById(R.id.x_tab_layout)).getChildAt(0);
        // Child 1 of the tab strip is the second tab, the month page.
        strip.getChildAt(1).performClick();
        View month = page(stats, "month");
        LocalDate first = today.withDayOfMonth(1);
        // 2 on most days; on the first of a month yesterday falls in the last month, so 1.
        await(() -> text(month, R.id.tv_complete_order_quantity).equals(String.valueOf(finished(first, today))));
        // The month page shows counts only, without the record list.
        assertEquals(View.GONE, month.findViewById(R.id.cl_record).getVisibility());
        // In January there is no earlier month within the year, so the picker stays on January.
        LocalDate earlier = today.getMonthValue() > 1 ? first.minusMonths(1) : first;
        month.findViewById(R.id.tv_date).performClick();
        choose(earlier.getMonthValue() + "月");
        assertEquals(String.format("%02d月", earlier.getMonthValue()), text(month, R.id.tv_date));
        // For a past month, the count is 1 only when today is the 1st and yesterday was that
        // month's last day, and 0 otherwise. In January it counts January, which gives 2, or 1 on
        // 1 January.
        await(() -> text(month, R.id.tv_complete_order_quantity)
                .equals(String.valueOf(finished(earlier, earlier.plusMonths(1).minusDays(1)))));
    }

    @Test
    public void completeAndCancelledRecordsOpenTheirDetails() throws Exception {
        OrderStatisticsActivity stats = statistics(mainOfVerifiedRider());
        View day = page(stats, "day");
        RecyclerView records = day.findViewById(R.id.rv_record);
        // Row 0 is the header, so these are rows 1 and 2.
        await(() -> numbers(records).equals(Arrays.asList("WO1009", "WO1006")));
        OrderDetailsActivity complete = details(records);
        assertEquals("WO1009", text(complete, R.id.tv_order_number));
        assertEquals(View.VISIBLE, complete.findViewById(R.id.cl_order_complete).getVisibility());
        // The completed layout is shown, with this order's delivery income.
        assertEquals("¥13", text(complete, R.id.tv_order_distribution_income));

        day.findViewById(R.id.tv_order_record_cancel_label).performClick();
        // The cancel label switches the same list to cancelled records.
        await(() -> numbers(records).equals(Arrays.asList("WO1007")));
        OrderDetailsActivity cancelled = details(records);
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.cl_order_cancel).getVisibility());
        assertEquals("用户取消订单", text(cancelled, R.id.tv_tv_cancel_explain));
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.tv_cancel_time).getVisibility());
        assertFalse(text(cancelled, R.id.tv_cancel_time).isEmpty());

        // the rows come back labelled as completed records after the cancelled list was shown
        day.findViewById(R.id.tv_order_record_complete_label).performClick();
        await(() -> numbers(records).equals(Arrays.asList("WO1009", "WO1006")));
        for (int i = 1; i <= 2; i++) {
            // Rows reused from the cancelled list must show the completed label again, so each
            // row's label follows the list it is showing.
            assertEquals("完成时间：", text(row(records, i), R.id.tv_arrive_date_colon_label));
        }
    }

    @Test
    public void recordsPageOnAndAFailedPageIsAskedAgain() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        // Twenty more finished orders plus the seed's two make 22 records, more than one page of
        // 20.
        ServerCalls.deliver(20);  // with the seed's 2, more than a page of 20
        RecyclerView records = page(statistics(main), "day").findViewById(R.id.rv_record);
        // 21 means the header plus the first 20 records.
        await(() -> records.getAdapter().getItemCount() == 21);  // the header and the first page
        // Row 20 is the last record of the first page, since row 0 is the header.
        nextPageFailsOnce("/orderExpress/indexPage", p -> row(records, p), 20);
        // The header plus all 22 records after the failed page is asked again.
        await(() -> records.getAdapter().getItemCount() == 23);
    }

    @Test
    public void anExceptionRecordShowsTheReportAndItsPhotos() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        report(openOrder(main, 2, "EX1003"), "外包装破损");
        OrderStatisticsActivity stats = statistics(main);
        View day = page(stats, "day");
        // The report on EX1003 counts as today's one exception; its record shows as WO1003.
        await(() -> text(day, R.id.tv_crash_order_quantity).equals("1"));
        day.findViewById(R.id.tv_order_record_crash_label).performClick();
        RecyclerView records = day.findViewById(R.id.rv_record);
        await(() -> numbers(records).equals(Arrays.asList("WO1003")));
        OrderDetailsActivity details = details(records);
        RecyclerView reports = details.findViewById(R.id.rv_crash);
        // One report, holding the type, the remark and the two photos sent by `report`.
        assertEquals(1, reports.getAdapter().getItemCount());

        row(reports, 0).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report instanceof OrderDetailCrashDialog);
        assertEquals("配送异常", ((TextView) report.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("外包装破损", ((TextView) report.findViewById(R.id.tv_content)).getText().toString());
        RecyclerView photos = report.findViewById(R.id.rv_img);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Tapping the second photo opens a viewer positioned on that photo, index 1.
        row(photos, 1).performClick();
        idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        // The viewer is a new dialog over the report dialog, not the same one.
        assertTrue(viewer != report && viewer.isShowing());
        ViewPager pages = (ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pages.getCurrentItem());
        assertTrue(pages.getChildCount() > 0);
    }

    /** From the main screen's drawer. */
    private OrderStatisticsActivity statistics(MainActivity main) throws Exception {
        click(main, R.id.ll_order);
        return next(OrderStatisticsActivity.class);
    }

    private static View page(OrderStatisticsActivity stats, String tag) {
        for (Fragment f : stats.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their "tag" argument; if no fragment matches, the
            // AssertionError names the tag asked for.
            if (tag.equals(f.getArguments().getString("tag"))) {
                return f.getView();
            }
        }
        throw new AssertionError(tag);
    }

    /** Orders the seed has finished between these days: one today, one yesterday. */
    private static int finished(LocalDate from, LocalDate to) {
        // Counts which of today and yesterday fall in from..to, both ends included. For example,
        // from = to = today gives 1.
        int n = 0;
        for (LocalDate d : new LocalDate[]{LocalDate.now(), LocalDate.now().minusDays(1)}) {
            n += d.isBefore(from) || d.isAfter(to) ? 0 : 1;
        }
        return n;
    }

    /** Turns the open picker's wheels to these labels, in order, and confirms. */
    private static void choose(String... labels) {
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int i = 0; i < labels.length; i++) {
            // Wheel i is turned to labels[i], found by its position in the wheel's displayed
            // values.
            NumberPicker wheel = wheels(picker.getWindow().getDecorView()).get(i);
            spin(wheel, Arrays.asList(wheel.getDisplayedValues()).indexOf(labels[i]));
        }
        // The choice takes effect only on confirm; idle lets the page apply it.
        picker.findViewById(R.id.tv_commit).performClick();
        idle();
    }

    /** The order numbers of the records shown (row 0 is the header). */
    private static List<String> numbers(RecyclerView records) {
        List<String> shown = new ArrayList<>();
        // Starts at 1 to skip the header, so a list showing only the header gives an empty list.
        for (int i = 1; i < records.getAdapter().getItemCount(); i++) {
            shown.add(text(row(records, i), R.id.tv_order_number));
        }
        return shown;
    }

    /** Taps the first record; returns its details, loaded. */
    private OrderDetailsActivity details(RecyclerView records) throws Exception {
        // Row 1 is the first record after the header.
        row(records, 1).performClick();
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        // The order number is empty until the details have loaded.
        await(() -> !text(details, R.id.tv_order_number).isEmpty());
        return details;
    }
}
