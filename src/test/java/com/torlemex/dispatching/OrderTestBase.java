package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlemex.dispatching.app.CrashUploadActivity;
import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.order.OrderInfoActivity;
import com.torlemex.dispatching.app.order.OrderListFragment;
import com.torlemex.dispatching.bean.OrderExpressListBean;
import com.torlemex.dispatching.dialog.CrashUploadTypeDialog;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Steps of the order jobs (issue 6) shared by their test classes. */
public abstract class OrderTestBase extends AppTest {
    /** The board's list of orders in this state (tabs 1 to 4). */
    protected static RecyclerView list(MainActivity main, int state) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && f.getArguments().getInt("state") == state) {
                return f.getView().findViewById(R.id.rv_order);
            }
        }
        throw new AssertionError("no tab for state " + state);
    }

    /** The express numbers a list holds, in order. */
    @SuppressWarnings("unchecked")
    protected static List<String> orders(RecyclerView list) {
        return ((BaseQuickAdapter<OrderExpressListBean, ?>) list.getAdapter()).getData().stream()
                .map(OrderExpressListBean::getExpressNo).collect(Collectors.toList());
    }

    /** Taps the tab of this state and the row of this order; returns the order's screen, loaded. */
    protected OrderInfoActivity openOrder(MainActivity main, int state, String expressNo) throws Exception {
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.x_tab_layout)).getChildAt(0);
        strip.getChildAt(state - 1).performClick();
        RecyclerView list = list(main, state);
        await(() -> orders(list).contains(expressNo));
        row(list, orders(list).indexOf(expressNo)).performClick();
        OrderInfoActivity info = next(OrderInfoActivity.class);
        await(() -> !text(info, R.id.tv_order_number).isEmpty());
        return info;
    }

    /** Taps the photo grid's cell, which opens PictureSelector's picker, and returns these files as the picker does. */
    protected static void pick(Activity activity, int grid, int cell, File... files) throws Exception {
        pick(() -> row(activity.findViewById(grid), cell).performClick(), files);
    }

    /** Photos shown in a photo grid (the add cell not counted). */
    protected static int photos(Activity activity, int grid) {
        RecyclerView list = activity.findViewById(grid);
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            n += list.getChildAt(i).findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    /**
     * From an order's screen: the report screen, a delivery exception type, the remark and two
     * photos, sent; returns the report screen once it has closed.
     */
    protected CrashUploadActivity report(OrderInfoActivity info, String remark) throws Exception {
        pause();
        click(info, R.id.tv_crash_upload);
        CrashUploadActivity report = next(CrashUploadActivity.class);
        await(() -> text(report, R.id.tv_order_number).equals(text(info, R.id.tv_order_number)));
        click(report, R.id.tv_crash_type);
        Dialog types = ShadowDialog.getLatestDialog();
        assertTrue(types instanceof CrashUploadTypeDialog);
        RecyclerView rows = types.findViewById(R.id.rv_type);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(rows, i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("物品异常", "用户地址有误", "密封异常", "配送异常", "密码锁丢失"), names);
        row(rows, 3).performClick();
        idle();
        assertEquals("配送异常", text(report, R.id.tv_crash_type));
        type(report, R.id.et_crash_explain, remark);
        assertFalse("no photo yet", report.findViewById(R.id.btn_commit).isEnabled());

        File damage = photo("damage.png");
        pick(report, R.id.rv_img, 0, damage);
        assertTrue(report.findViewById(R.id.btn_commit).isEnabled());
        row(report.findViewById(R.id.rv_img), 0).findViewById(R.id.iv_delete).performClick();
        idle();
        assertFalse("its photo deleted", report.findViewById(R.id.btn_commit).isEnabled());
        pick(report, R.id.rv_img, 0, damage, photo("label.png"));
        assertTrue(report.findViewById(R.id.btn_commit).isEnabled());
        click(report, R.id.btn_commit);
        await(report::isFinishing);
        return report;
    }
}
