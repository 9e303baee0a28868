package com.torlemex.dispatching.eventbus;

/**
 * 订单状态变化，切换首页标签
 */

public class UpdateMainTabEvent {

    /**
     * The order moved from the list of state fromState to the list of state toState (1 to 4).
     */
    private int fromState;
    private int toState;

    public UpdateMainTabEvent(int fromState, int toState) {
        this.fromState = fromState;
        this.toState = toState;
    }

    public int getFromState() {
        return fromState;
    }

    public int getToState() {
        return toState;
    }
}
