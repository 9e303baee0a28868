/*
 * Gson model of one row in the account records list, filled by field name from the JSON above.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: AccountRecordBean 账户明细-列表项
 */
public class AccountRecordBean {

    /**
     * "id":1                      //记录id，详情页用
     * "name":"配送费到账"
     * "createTime":1700000000     //秒
     * "cashType":1                //1 收入，其他 支出
     * "orderFee":1999             //金额，分
     * "orderNo":"..."
     */

    private int id;
    private String name;
    /**
     * Seconds, so the value has to be multiplied by 1000 before it is used as Java milliseconds.
     */
    private long createTime;
    private int cashType;
    /**
     * In fen: AppUtil.getDouble(int) shows 1999 as "19.99".
     */
    private int orderFee;
    private String orderNo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCashType() {
        return cashType;
    }

    public int getOrderFee() {
        return orderFee;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
