/*
 * Gson model of the two values for real-person verification: verifyToken starts it, and bizId is
 * sent back once it passes.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: AuthAliTokenResultBean 实人认证token
 */
public class AuthAliTokenResultBean {

    /**
     * "verifyToken":"..."         //启动实人认证用
     * "bizId":"..."               //认证通过后回传
     */

    private String verifyToken;
    private String bizId;

    public String getVerifyToken() {
        return verifyToken;
    }

    public String getBizId() {
        return bizId;
    }
}
