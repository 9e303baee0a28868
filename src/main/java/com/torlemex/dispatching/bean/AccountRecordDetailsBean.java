/*
 * Gson model of one account record's details, read from JSON by field name; it has getters only.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: AccountRecordDetailsBean 账单详情
 */
public class AccountRecordDetailsBean {

    /**
     * "cashType":1                //1 收入，其他 支出
     * "orderFee":1999             //金额，分
     * "name":"配送费到账"
     * "createTime":1700000000     //秒
     * "orderNo":"..."
     * "type":1                    //1 钱包，其他 保障金
     */

    private int cashType;
    /**
     * In fen: 1999 shows as "19.99" yuan through AppUtil.getDouble(int).
     */
    private int orderFee;
    private String name;
    private long createTime;
    private String orderNo;
    /**
     * Only 1 means wallet; any other value, 0 included, is the guarantee deposit.
     */
    private int type;

    public int getCashType() {
        return cashType;
    }

    public int getOrderFee() {
        return orderFee;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getType() {
        return type;
    }
}
