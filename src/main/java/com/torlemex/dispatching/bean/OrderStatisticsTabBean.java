package com.torlemex.dispatching.bean;

/**
 * @desc: OrderStatisticsTabBean 订单统计-标签页
 */
public class OrderStatisticsTabBean {

    /**
     * title is the tab text; tag picks the page ("day" or "month").
     */
    private String title;
    private String tag;

    public OrderStatisticsTabBean(String title, String tag) {
        this.title = title;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
}
