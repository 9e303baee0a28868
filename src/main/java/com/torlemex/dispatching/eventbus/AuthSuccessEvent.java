package com.torlemex.dispatching.eventbus;

/**
 * 认证提交成功
 */

public class AuthSuccessEvent {

    /**
     * Which authentication was submitted; 2 is the qualification authentication.
     */
    private int tag;

    public AuthSuccessEvent(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
