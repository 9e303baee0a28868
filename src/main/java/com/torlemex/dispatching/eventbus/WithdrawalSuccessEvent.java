package com.torlemex.dispatching.eventbus;

/**
 * 提现成功
 */

public class WithdrawalSuccessEvent {
}
