package com.scwang.smartrefresh.layout.api;

/*
 * Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator, written for this app from its
 * call sites only (MyApplication): makes the header of every SmartRefreshLayout that declares none
 * in XML.
 */

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public interface DefaultRefreshHeaderCreator {
    @NonNull
    ClassicsHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
