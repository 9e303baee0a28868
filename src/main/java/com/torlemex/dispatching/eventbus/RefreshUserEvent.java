package com.torlemex.dispatching.eventbus;

/**
 * 刷新用户信息
 */

public class RefreshUserEvent {
}
