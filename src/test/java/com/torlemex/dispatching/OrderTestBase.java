package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.torlemex.dispatching.app.CrashUploadActivity;
import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.order.OrderInfoActivity;
import com.torlemex.dispatching.app.order.OrderListFragment;
import com.torlemex.dispatching.bean.OrderExpressListBean;
import com.torlemex.dispatching.dialog.CrashUploadTypeDialog;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

/** Steps of the order jobs (issue 6) shared by their test classes. */
public abstract class OrderTestBase extends AppTest {
    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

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

    /** The tab title as shown (name and count). */
    protected static String tab(MainActivity main, int index) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.x_tab_layout)).getChildAt(0);
        return ((TextView) strip.getChildAt(index)).getText().toString();
    }

    /** Brings a row on screen and returns its view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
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

    /** Lets time pass, as between a user's taps (screens drop a tap that follows another too soon). */
    protected static void pause() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(900); // the app (OnClickUtil) and PictureSelector read the wall clock
    }

    /** A small image file, as a photo the picker returns. */
    protected File photo(String name) throws Exception {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), PNG);
        return file;
    }

    /**
     * Taps the photo grid's cell, which opens PictureSelector's picker, and returns these files as
     * the picker does (to the listener the app handed it).
     */
    protected static void pick(Activity activity, int grid, int cell, File... files) throws Exception {
        pause();
        row(activity.findViewById(grid), cell).performClick();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        List<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            media.setMimeType("image/png");
            result.add(media);
        }
        PictureSelectionConfig.listener.onResult(result);
        idle();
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

        pick(report, R.id.rv_img, 0, photo("damage.png"), photo("label.png"));
        assertTrue(report.findViewById(R.id.btn_commit).isEnabled());
        click(report, R.id.btn_commit);
        await(report::isFinishing);
        return report;
    }
}
