package com.torlemex.dispatching.eventbus;

/**
 * 微信支付结果
 */

public class PaySuccessWechatEvent {

    /**
     * The WeChat errCode: 0 success, -1 error, -2 cancelled by the user.
     */
    private int code;

    public PaySuccessWechatEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
