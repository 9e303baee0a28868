/*
 * Gson model of one order in the order statistics list. Its finish or cancel time is not a field
 * of its own; it sits inside extJson and needs a separate parse.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: OrderRecordBean 订单统计-订单记录
 */
public class OrderRecordBean {

    /**
     * "expressNo":"..."
     * "orderNo":"..."
     * "state":1                   //1 已完成，2 异常，3 已取消
     * "businessName":"..."
     * "extJson":"{\"finishTime\":1700000000}"   //JSON 字符串：finishTime / cancelTime，秒
     * "createTime":1700000000     //秒
     * "price":500                 //分
     */

    private String expressNo;
    private String orderNo;
    private int state;
    private String businessName;
    /**
     * JSON text, not an object, so Gson keeps it as a plain string.
     */
    private String extJson;
    private long createTime;
    /**
     * In fen: 500 is 5 yuan, which AppUtil.getDouble(int) shows as "5".
     */
    private int price;

    public String getExpressNo() {
        return expressNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getState() {
        return state;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getExtJson() {
        return extJson;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getPrice() {
        return price;
    }
}
