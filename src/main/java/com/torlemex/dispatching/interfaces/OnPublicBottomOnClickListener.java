/*
 * Single-method callback that reports a clicked menu entry as an int id plus a String name.
 */
package com.torlemex.dispatching.interfaces;

/**
 * 公共底部按钮点击事件回调
 */

public interface OnPublicBottomOnClickListener {

    void menuOnClick(int id, String name);
}
