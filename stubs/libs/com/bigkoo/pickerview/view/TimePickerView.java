package com.bigkoo.pickerview.view;

/*
 * Stand-in for Android-PickerView's TimePickerView, written for this app from its call sites only
 * (util/picker/PickerUtil). Year, month and day wheels as PickerOptions.type asks (hour, minute
 * and second wheels are not drawn), limited to the range dates; a hidden wheel keeps the initial
 * date's value. returnData() passes the chosen day, with the initial date's time of day, to the
 * OnTimeSelectListener.
 */

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar initDate;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private int year;
    /**
     * 1 to 12.
     */
    private int month;
    private int day;
    private int minMonth;
    private int minDay;

    public TimePickerView(PickerOptions options) {
        super(options);
        initDate = options.date;
        startDate = options.startDate;
        endDate = options.endDate;
        year = initDate.get(Calendar.YEAR);
        month = initDate.get(Calendar.MONTH) + 1;
        day = initDate.get(Calendar.DAY_OF_MONTH);

        boolean[] type = options.type;
        if (type[0]) {
            yearWheel = addWheel();
            yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                year = startDate.get(Calendar.YEAR) + newVal;
                updateWheels(false);
            });
        }
        if (type[1]) {
            monthWheel = addWheel();
            monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                month = minMonth + newVal;
                updateWheels(false);
            });
        }
        if (type[2]) {
            dayWheel = addWheel();
            dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> day = minDay + newVal);
        }
        updateWheels(true);
    }

    /**
     * Keeps year, month and day inside the range and refills the month and day wheels (and the
     * year wheel when withYear) for the current year and month.
     */
    private void updateWheels(boolean withYear) {
        int startYear = startDate.get(Calendar.YEAR);
        int startMonth = startDate.get(Calendar.MONTH) + 1;
        int startDay = startDate.get(Calendar.DAY_OF_MONTH);
        int endYear = endDate.get(Calendar.YEAR);
        int endMonth = endDate.get(Calendar.MONTH) + 1;
        int endDay = endDate.get(Calendar.DAY_OF_MONTH);

        year = clamp(year, startYear, endYear);
        minMonth = year == startYear ? startMonth : 1;
        int maxMonth = year == endYear ? endMonth : 12;
        month = clamp(month, minMonth, maxMonth);

        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.set(year, month - 1, 1);
        int daysInMonth = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        minDay = year == startYear && month == startMonth ? startDay : 1;
        int maxDay = year == endYear && month == endMonth ? Math.min(endDay, daysInMonth) : daysInMonth;
        day = clamp(day, minDay, maxDay);

        if (yearWheel != null && withYear) {
            setWheel(yearWheel, labels(startYear, endYear, "年"), year - startYear);
        }
        if (monthWheel != null) {
            setWheel(monthWheel, labels(minMonth, maxMonth, "月"), month - minMonth);
        }
        if (dayWheel != null) {
            setWheel(dayWheel, labels(minDay, maxDay, "日"), day - minDay);
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private static String[] labels(int from, int to, String unit) {
        String[] labels = new String[to - from + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (from + i) + unit;
        }
        return labels;
    }

    @Override
    public void returnData() {
        Calendar selected = (Calendar) initDate.clone();
        selected.set(year, month - 1, day);
        mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), null);
    }
}
