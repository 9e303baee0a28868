package com.torlemex.dispatching.eventbus;

/**
 * 支付成功
 */

public class PaySuccessEvent {
}
