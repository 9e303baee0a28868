package com.torlemex.dispatching.bean;

import java.util.List;

/**
 * @desc: OrderExpressListBean 首页配送订单列表项
 */
public class OrderExpressListBean {

    /**
     * Same names as OrderDetailsBean. direction 1: pick up at the member, deliver to the
     * business; any other value the reverse. price is in fen, day is "yyyy-MM-dd", and the
     * coordinates are strings.
     */
    private String expressNo;
    private String day;
    private int price;
    private int direction;
    private String memberName;
    private String memberPhone;
    private String memberAddrDetail;
    private String memberLat;
    private String memberLon;
    private String businessName;
    private String businessAddrDetail;
    private String businessLat;
    private String businessLon;
    private List<MemberOrderWashGoodsDTO> memberOrderWashGoods;

    public String getExpressNo() {
        return expressNo;
    }

    public String getDay() {
        return day;
    }

    public int getPrice() {
        return price;
    }

    public int getDirection() {
        return direction;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getMemberAddrDetail() {
        return memberAddrDetail;
    }

    public String getMemberLat() {
        return memberLat;
    }

    public String getMemberLon() {
        return memberLon;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessAddrDetail() {
        return businessAddrDetail;
    }

    public String getBusinessLat() {
        return businessLat;
    }

    public String getBusinessLon() {
        return businessLon;
    }

    public List<MemberOrderWashGoodsDTO> getMemberOrderWashGoods() {
        return memberOrderWashGoods;
    }
}
