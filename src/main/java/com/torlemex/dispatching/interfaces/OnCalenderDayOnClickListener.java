/*
 * Single-method callback that passes a year and a month as two ints, with no day.
 */
package com.torlemex.dispatching.interfaces;

/**
 * 日期选择回调
 */

public interface OnCalenderDayOnClickListener {

    void dayOnClick(int year, int month);
}
