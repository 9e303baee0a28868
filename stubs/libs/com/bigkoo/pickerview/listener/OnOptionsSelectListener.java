package com.bigkoo.pickerview.listener;

/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener, written for this app from its call
 * sites only (util/picker/PickerUtil).
 */

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * @param options1 index chosen in the first column
     * @param options2 index chosen in the second column, within options1's list
     * @param options3 always 0: this stand-in has two columns
     * @param v        the view the picker was shown from; always null here
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
