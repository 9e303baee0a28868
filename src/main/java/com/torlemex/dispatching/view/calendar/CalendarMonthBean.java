/*
 * Holds one month of the calendar: year, month counted 1 to 12, a title string, and the list of
 * day cells, blanks included, that the month's grid shows.
 */
package com.torlemex.dispatching.view.calendar;

import java.util.List;

/**
 * 日历-月
 */
public class CalendarMonthBean {

    private int year;
    private int month;//1-12
    private String des;//标题，如 2024年3月
    private List<CalendarDayBean> dayData;//当月格子，含前后空格

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<CalendarDayBean> getDayData() {
        return dayData;
    }

    /**
     * The list reference is stored as given, so later changes to that list show through
     * getDayData.
     */
    public void setDayData(List<CalendarDayBean> dayData) {
        this.dayData = dayData;
    }
}
