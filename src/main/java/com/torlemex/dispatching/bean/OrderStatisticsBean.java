/*
 * Gson model of the order counts per state on the statistics page. Every field is an int count
 * matched by its JSON name, so a missing key reads as 0.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: OrderStatisticsBean 订单数量统计
 */
public class OrderStatisticsBean {

    /**
     * "complateNum":0             //已完成
     * "exceptionNum":0            //异常
     * "memberCollectedNum":0      //用户待取件
     * "memberDistributionNum":0   //配送工厂中
     * "factoryCollectedNum":0     //工厂待取件
     * "factoryDistributionNum":0  //配送用户中
     */

    private int complateNum;
    private int exceptionNum;
    private int memberCollectedNum;
    private int memberDistributionNum;
    private int factoryCollectedNum;
    private int factoryDistributionNum;

    public int getComplateNum() {
        return complateNum;
    }

    public int getExceptionNum() {
        return exceptionNum;
    }

    public int getMemberCollectedNum() {
        return memberCollectedNum;
    }

    public int getMemberDistributionNum() {
        return memberDistributionNum;
    }

    public int getFactoryCollectedNum() {
        return factoryCollectedNum;
    }

    public int getFactoryDistributionNum() {
        return factoryDistributionNum;
    }
}
