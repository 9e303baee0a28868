/*
 * Gson model of one item in an order's pick-up list: project, quantity and spec, read by field
 * name.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: MemberOrderWashGoodsDTO 订单取货明细
 */
public class MemberOrderWashGoodsDTO {

    /**
     * "projectName":"..."         //项目
     * "quantity":1                //数量
     * "skuName":"..."             //规格
     */

    private String projectName;
    /**
     * A primitive int, so it reads 0 when the JSON leaves it out.
     */
    private int quantity;
    private String skuName;

    public String getProjectName() {
        return projectName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSkuName() {
        return skuName;
    }
}
