package com.torlemex.dispatching.view.calendar;

/**
 * 日历-天
 */
public class CalendarDayBean {

    /**
     * type 1 is a day, 2 a blank cell that lines the month up on the week (a blank has no
     * date and no flags). A new bean has every flag false.
     */
    private int type;
    private int year;
    private int month;//1-12
    private int day;
    private boolean enable;//可点击（今天到一个月后）
    private boolean order;//有订单
    private boolean rest;//休息
    private String des;//日期 y-M-d，如 2024-3-5

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }

    public boolean isRest() {
        return rest;
    }

    public void setRest(boolean rest) {
        this.rest = rest;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
