/*
 * Returns the push registration id from one of two push SDKs, chosen by device brand.
 */
package com.torlemex.dispatching.app.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.torlemex.dispatching.util.app.AppHelper;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * 获取推送的registrationID
 */

public class RegistrationUtil {
    //小米设备获取小米推送的regId，其他设备获取极光推送的registrationID，出错时返回null
    public static String getPushRegistration(Context context){
        String pushRegistration = null;
        try {
            // The brand test is a case-sensitive substring match, and any exception from the
            // lookup or either SDK leaves the result null.
            if (AppHelper.getDeviceBrand().contains("xiaomi")){
                pushRegistration = MiPushClient.getRegId(context);
            }else {
                pushRegistration = JPushInterface.getRegistrationID(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pushRegistration;
    }
}
