package com.bigkoo.pickerview.listener;

/*
 * Stand-in for Android-PickerView's OnTimeSelectListener, written for this app from its call sites
 * only (util/picker/PickerUtil).
 */

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * @param date the date on the wheels when TimePickerView.returnData() runs
     * @param v    the view the picker was shown from; always null here
     */
    void onTimeSelect(Date date, View v);
}
