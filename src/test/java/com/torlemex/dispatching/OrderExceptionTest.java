package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlemex.dispatching.app.CrashUploadActivity;
import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.order.OrderInfoActivity;
import com.torlemex.dispatching.dialog.CrashUploadTypeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 6, job 5: report an exception of an order. */
public class OrderExceptionTest extends OrderTestBase {

    @Test
    public void anExceptionIsReportedWithItsTypeRemarkAndPhotos() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        CrashUploadActivity report = report(openOrder(main, 2, "EX1003"), "外包装破损");
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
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
