package com.alibaba.security.realidentity;

/*
 * Stand-in for the Alibaba real-person verification SDK's RPVerify, written for this app from its
 * call sites only (app/login/DistributionAuthActivity). There is no face-verification service in
 * this build, so it verifies nobody: start() opens no camera and reports AUDIT_FAIL with code
 * 3203 (the device does not support face verification) to the listener, on the main looper.
 */

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {

    private static final String CODE_DEVICE_NOT_SUPPORTED = "3203";

    /**
     * @param token the verify token from the server (unused: nothing is verified)
     */
    public static void start(Context context, String token, RPEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFinish(RPResult.AUDIT_FAIL, CODE_DEVICE_NOT_SUPPORTED, "当前设备不支持刷脸认证"));
    }
}
