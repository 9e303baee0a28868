package com.torlemex.dispatching.eventbus;

/**
 * 设置提现密码成功
 */

public class SetPayPwdSuccessEvent {
}
