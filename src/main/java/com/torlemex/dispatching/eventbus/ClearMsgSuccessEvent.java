package com.torlemex.dispatching.eventbus;

/**
 * 清空消息
 */

public class ClearMsgSuccessEvent {
}
