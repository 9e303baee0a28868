package com.torlemex.dispatching.eventbus;

import com.torlemex.dispatching.bean.OrderStatisticsBean;

/**
 * 首页标签订单数量更新
 */

public class MainTabUpdateEvent {

    /**
     * The counts of all tabs; the sending tab's index is not needed by the receiver.
     */
    private OrderStatisticsBean data;

    public MainTabUpdateEvent(int tabIndex, OrderStatisticsBean data) {
        this.data = data;
    }

    public OrderStatisticsBean getData() {
        return data;
    }
}
