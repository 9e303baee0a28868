package com.torlemex.dispatching.app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torlemex.dispatching.util.toast.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money formatting, name masking and AMap navigation.
 */
public class AppUtil {

    /**
     * 分转元：1999 -> "19.99", 250 -> "2.5", 2000 -> "20"
     *
     * @param fen amount in 1/100 yuan
     */
    public static String getDouble(int fen) {
        return format(BigDecimal.valueOf(fen).movePointLeft(2));
    }

    /**
     * 元的显示：the value is already in yuan and is only formatted (at most two decimals, no
     * trailing zeros), e.g. 2.5 -> "2.5", 0.10300000000000001 -> "0.1".
     */
    public static String getDouble(double yuan) {
        return format(BigDecimal.valueOf(yuan));
    }

    private static String format(BigDecimal value) {
        BigDecimal scaled = value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        if (scaled.signum() == 0) {
            return "0";
        }
        return scaled.toPlainString();
    }

    /**
     * 隐藏姓名：only the last character stays, e.g. "张三丰" -> "**丰", "张三" -> "*三".
     */
    public static String getHideName(String name) {
        if (name == null || name.length() <= 1) {
            return name;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) {
            builder.append("*");
        }
        return builder.append(name.charAt(name.length() - 1)).toString();
    }

    /**
     * 小数点后的位数，e.g. 10 -> 0, 10.5 -> 1, 10.123 -> 3
     */
    public static int checkIsDoublePointTwo(double value) {
        int scale = BigDecimal.valueOf(value).stripTrailingZeros().scale();
        return Math.max(scale, 0);
    }

    /**
     * 高德地图导航：opens the AMap app's route planning to the given point (driving). Without the AMap
     * app a toast is shown.
     */
    public static void goGaodeMap(Context context, String lat, String lon, String address) {
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        Uri uri = Uri.parse("androidamap://route?sourceApplication=" + Uri.encode(appName)
                + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(address == null ? "" : address)
                + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.autonavi.minimap");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("请先安装高德地图");
        }
    }
}
