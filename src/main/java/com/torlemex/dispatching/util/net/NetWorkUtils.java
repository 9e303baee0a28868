/*
 * Answers whether a network is up by asking the ConnectivityManager system service for its active
 * NetworkInfo.
 */
package com.torlemex.dispatching.util.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state (needs ACCESS_NETWORK_STATE).
 */
public class NetWorkUtils {

    /**
     * 是否有可用的网络连接
     */
    public static boolean isConnted(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means none exists; isConnected excludes one that is still
        // connecting.
        return info != null && info.isConnected();
    }
}
