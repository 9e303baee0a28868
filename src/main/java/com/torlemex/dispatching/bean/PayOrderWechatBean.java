/*
 * WeChat payment order parameters read through getters only. Nothing in this class assigns a
 * field, so each value comes from whatever fills the object from outside and is otherwise null.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: PayOrderWechatBean 微信支付下单参数
 */
public class PayOrderWechatBean {

    /**
     * Copied one to one into the WeChat PayReq.
     */
    private String appid;
    /**
     * All seven fields are Strings, timestamp included, so they are passed on with no number
     * conversion.
     */
    private String partnerid;
    private String prepayid;
    private String packageStr;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
