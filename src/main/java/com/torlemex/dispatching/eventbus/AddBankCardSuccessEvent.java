package com.torlemex.dispatching.eventbus;

/**
 * 银行卡绑定成功
 */

public class AddBankCardSuccessEvent {
}
