package com.torlemex.dispatching.interfaces;

/**
 * 联系客服回调
 */

public interface OnCallCustomerServiceListener {
    /**
     * 联系客服回调
     */
    void call();
}
