/*
 * Shows a short toast with the given text, using the Context returned by
 * MyApplication.getContext() rather than one from the caller.
 */
package com.torlemex.dispatching.util.toast;

import android.widget.Toast;

import com.torlemex.dispatching.MyApplication;

public class ToastUtils {

    /**
     * 吐司
     *
     * @param message 消息
     */
    public static void show(String message) {
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
