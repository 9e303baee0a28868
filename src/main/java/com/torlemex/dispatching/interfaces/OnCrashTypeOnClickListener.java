/*
 * Single-method callback that passes a crash type both as a String and as an int id.
 */
package com.torlemex.dispatching.interfaces;

/**
 * 事故上传选择回调
 */

public interface OnCrashTypeOnClickListener {

    void crashType(String type, int typeId);
}
