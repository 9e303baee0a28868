/*
 * Single-method callback that delivers the chosen date as one String.
 */
package com.torlemex.dispatching.interfaces;

/**
 * 选择日期结果回调
 */

public interface OnCalenderResultListener {

    void restDate(String date);
}
