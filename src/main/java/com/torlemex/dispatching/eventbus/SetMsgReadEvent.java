package com.torlemex.dispatching.eventbus;

/**
 * 设置消息已读
 */

public class SetMsgReadEvent {

    /**
     * The messageId of the message that was opened.
     */
    private int id;

    public SetMsgReadEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
