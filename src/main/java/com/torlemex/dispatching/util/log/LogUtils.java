/*
 * Sends messages to android.util.Log at debug, info or error level; the one-argument d uses the
 * shared "dispatching" tag, every other method takes the caller's tag.
 */
package com.torlemex.dispatching.util.log;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log; the callers pass no format arguments.
 */
public class LogUtils {

    private static final String TAG = "dispatching";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg, Object... args) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, msg);
    }
}
