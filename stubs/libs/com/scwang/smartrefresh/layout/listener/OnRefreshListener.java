package com.scwang.smartrefresh.layout.listener;

/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshListener, written for this app from its call
 * sites only.
 */

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    /**
     * Called when the user releases a long enough pull, or after autoRefresh().
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
