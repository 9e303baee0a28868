package com.torlemex.dispatching.util.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.torlemex.dispatching.util.toast.ToastUtils;

/**
 * Device information, dialling, double-back-to-exit and the app's version name.
 */
public class AppHelper {

    /**
     * Two back presses within this time close the app.
     */
    private static final long EXIT_INTERVAL = 2000;

    private static long lastBackTime;

    /**
     * 手机厂商 (Build.BRAND as reported by the device, e.g. "Xiaomi")
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 拨打电话 (needs CALL_PHONE, which every caller requests first)
     */
    public static void call(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /**
     * 再按一次退出程序：the first press shows a hint, a second one within two seconds finishes every
     * activity.
     */
    public static void backFinish() {
        long now = System.currentTimeMillis();
        if (now - lastBackTime > EXIT_INTERVAL) {
            lastBackTime = now;
            ToastUtils.show("再按一次退出程序");
        } else {
            AppManager.finishAllActivity();
        }
    }

    /**
     * 版本名称, or "" when it cannot be read
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 隐藏手机号中间四位：13812341234 -> 138****1234
     */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
