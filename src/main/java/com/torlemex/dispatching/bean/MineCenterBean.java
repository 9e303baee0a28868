/*
 * Plain holder for three int figures with one getter and setter each; values are stored as given,
 * and a field that is never set reads 0.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: MineCenterBean 我的-数据
 */
public class MineCenterBean {

    /**
     * "actualIn":0                //实际收入
     * "expectIn":0                //预计收入
     * "orderNum":0                //已配送单量
     */

    private int actualIn;
    private int expectIn;
    /**
     * orderNum is a count, while actualIn and expectIn are amounts with no unit stated in this
     * class.
     */
    private int orderNum;

    public int getActualIn() {
        return actualIn;
    }

    public void setActualIn(int actualIn) {
        this.actualIn = actualIn;
    }

    public int getExpectIn() {
        return expectIn;
    }

    public void setExpectIn(int expectIn) {
        this.expectIn = expectIn;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
