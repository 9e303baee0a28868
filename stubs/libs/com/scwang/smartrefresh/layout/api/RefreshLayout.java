package com.scwang.smartrefresh.layout.api;

/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface, written for this app from its
 * call sites only: the type handed to OnRefreshListener.onRefresh, with the operations the app
 * calls on its SmartRefreshLayout.
 */

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /**
     * Shows the refreshing header and calls the listener's onRefresh (posted on the main looper).
     */
    boolean autoRefresh();

    /**
     * Ends the refresh: the header slides away.
     */
    RefreshLayout finishRefresh();
}
