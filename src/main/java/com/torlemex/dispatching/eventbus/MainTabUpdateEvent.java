package com.torlemex.dispatching.eventbus;

import com.torlemex.dispatching.bean.OrderStatisticsBean;

/**
 * 首页标签订单数量更新
 */

public class MainTabUpdateEvent {

    /**
     * tabIndex is the index of the tab that sent the counts; data holds the counts of all tabs.
     */
    private int tabIndex;
    private OrderStatisticsBean data;

    public MainTabUpdateEvent(int tabIndex, OrderStatisticsBean data) {
        this.tabIndex = tabIndex;
        this.data = data;
    }

    public OrderStatisticsBean getData() {
        return data;
    }
}
