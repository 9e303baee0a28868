package com.bigkoo.pickerview.configure;

/*
 * Stand-in for Android-PickerView's PickerOptions, written for this app: the values the builders
 * collect (only the setters util/picker/PickerUtil calls) and the picker views read.
 */

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    /**
     * The app's layout: its root gets the wheels appended.
     */
    public int layoutRes;
    public CustomListener customListener;

    /**
     * Time picker: initial date, inclusive range, and which of year, month, day, hour, minute,
     * second get a wheel (this stand-in draws year, month and day only).
     */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean[] type;

    /**
     * Wheel text size in sp, centre text colour.
     */
    public int textSizeContent;
    public int textColorCenter;
}
