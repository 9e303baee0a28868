package com.torlemex.dispatching.eventbus;

/**
 * 返回首页
 */

public class GoHomeEvent {
}
