/*
 * Reports a delivery exception on order EX1003 from the factory delivery tab through the shared
 * report steps, then checks the success toast and that the report screen closes.
 */
package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torlemex.dispatching.app.CrashUploadActivity;
import com.torlemex.dispatching.app.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Issue 6, job 5: report an exception of an order. */
public class OrderExceptionTest extends OrderTestBase {

    @Test
    public void anExceptionIsReportedWithItsTypeRemarkAndPhotos() throws Exception {
        MainActivity main = mainOfVerifiedRider();
        CrashUploadActivity report = report(openOrder(main, 2, "EX1003"), "外包装破损");
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }
}
