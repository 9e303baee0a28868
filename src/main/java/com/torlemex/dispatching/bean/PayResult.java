/*
 * Alipay result read through getters. Nothing here assigns the fields, so an unfilled one stays 0
 * or null.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: PayResult 支付宝支付结果
 */
public class PayResult {

    /**
     * "resultStatus":"9000"       //9000 支付成功
     * "result":"..."
     */

    private int resultStatus;
    private String result;

    public int getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
