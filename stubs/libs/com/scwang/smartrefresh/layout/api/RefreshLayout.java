package com.scwang.smartrefresh.layout.api;

/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface, written for this app from its
 * call sites only: the type handed to OnRefreshListener.onRefresh and to the header creator. The
 * app calls its operations on SmartRefreshLayout itself.
 */

public interface RefreshLayout {
}
