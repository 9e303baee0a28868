/*
 * Gson model of one day in the order-taking calendar.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: OrderTimeBean 服务时间（接单日历）
 */
public class OrderTimeBean {

    /**
     * "day":"2024-03-05"
     * "orderNum":0                //当天订单数，大于0不可休息
     * "state":1                   //0 休息，其他 接单
     */

    private String day;
    private int orderNum;
    private int state;

    public String getDay() {
        return day;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getState() {
        return state;
    }
}
