/*
 * Holds one order's details as plain fields with a getter and setter each, plus two lists: one of
 * MemberOrderWashGoodsDTO and one of the nested OrderExpressExceptionBeansDTO records. Business
 * and member locations are each split into province, city, district, street and detail strings,
 * with coordinates also kept as strings. Nothing validates or converts values on the way in or
 * out: setters store what they get and getters return the same value or reference, so reference
 * fields that are never set stay null and int fields stay 0.
 */
package com.torlemex.dispatching.bean;

import java.util.List;

/**
 * @desc: OrderDetailsBean 订单详细
 */
public class OrderDetailsBean {

    /**
     * The business address is held in five separate strings; nothing here joins them, so a caller
     * builds the full address, and any part may be null.
     */
    private String businessAddrDetail;
    private String businessCityName;
    private String businessDistrictName;
    /**
     * Coordinates are strings, so numeric use needs parsing first, such as Double.parseDouble,
     * which throws NumberFormatException on text that is not a number and NullPointerException on
     * null.
     */
    private String businessLat;
    private String businessLon;
    private String businessName;
    private String businessProvinceName;
    private String businessStreetName;
    /**
     * createTime is a long while expireTime is an int, so createTime can hold a value such as
     * 3,000,000,000 that would overflow an int, whose limit is 2,147,483,647.
     */
    private long createTime;
    /**
     * day is free text; no parsing or format check happens here.
     */
    private String day;
    /**
     * direction, firstTag and the other int codes have no named constants in this class, so any
     * int is accepted and stored as is.
     */
    private int direction;
    private int expireTime;
    private String expressNo;
    /**
     * extJson is kept as raw text; this class does not parse it.
     */
    private String extJson;
    private int firstTag;
    private String memberAddrDetail;
    private String memberCityName;
    private String memberDistrictName;
    /**
     * The member location fields mirror the business ones one for one, including the string
     * coordinates.
     */
    private String memberLat;
    private String memberLon;
    private String memberName;
    /**
     * Null and empty are different states here: the list stays null until set, and iterating a
     * null list throws NullPointerException.
     */
    private List<MemberOrderWashGoodsDTO> memberOrderWashGoods;
    private String memberPhone;
    private String memberProvinceName;
    private String memberStreetName;
    private List<OrderExpressExceptionBeansDTO> orderExpressExceptionBeans;
    private String orderNo;
    private String packNo;
    /**
     * price is an int with no unit stated in this class.
     */
    private int price;
    private String reverseNo;

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getBusinessAddrDetail() {
        return businessAddrDetail;
    }

    public void setBusinessAddrDetail(String businessAddrDetail) {
        this.businessAddrDetail = businessAddrDetail;
    }

    public String getBusinessCityName() {
        return businessCityName;
    }

    public void setBusinessCityName(String businessCityName) {
        this.businessCityName = businessCityName;
    }

    public String getBusinessDistrictName() {
        return businessDistrictName;
    }

    public void setBusinessDistrictName(String businessDistrictName) {
        this.businessDistrictName = businessDistrictName;
    }

    public String getBusinessLat() {
        return businessLat;
    }

    public void setBusinessLat(String businessLat) {
        this.businessLat = businessLat;
    }

    public String getBusinessLon() {
        return businessLon;
    }

    public void setBusinessLon(String businessLon) {
        this.businessLon = businessLon;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessProvinceName() {
        return businessProvinceName;
    }

    public void setBusinessProvinceName(String businessProvinceName) {
        this.businessProvinceName = businessProvinceName;
    }

    public String getBusinessStreetName() {
        return businessStreetName;
    }

    public void setBusinessStreetName(String businessStreetName) {
        this.businessStreetName = businessStreetName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExtJson() {
        return extJson;
    }

    public void setExtJson(String extJson) {
        this.extJson = extJson;
    }

    public int getFirstTag() {
        return firstTag;
    }

    public void setFirstTag(int firstTag) {
        this.firstTag = firstTag;
    }

    public String getMemberAddrDetail() {
        return memberAddrDetail;
    }

    public void setMemberAddrDetail(String memberAddrDetail) {
        this.memberAddrDetail = memberAddrDetail;
    }

    public String getMemberCityName() {
        return memberCityName;
    }

    public void setMemberCityName(String memberCityName) {
        this.memberCityName = memberCityName;
    }

    public String getMemberDistrictName() {
        return memberDistrictName;
    }

    public void setMemberDistrictName(String memberDistrictName) {
        this.memberDistrictName = memberDistrictName;
    }

    public String getMemberLat() {
        return memberLat;
    }

    public void setMemberLat(String memberLat) {
        this.memberLat = memberLat;
    }

    public String getMemberLon() {
        return memberLon;
    }

    public void setMemberLon(String memberLon) {
        this.memberLon = memberLon;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public List<MemberOrderWashGoodsDTO> getMemberOrderWashGoods() {
        return memberOrderWashGoods;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here.
     */
    public void setMemberOrderWashGoods(List<MemberOrderWashGoodsDTO> memberOrderWashGoods) {
        this.memberOrderWashGoods = memberOrderWashGoods;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberProvinceName() {
        return memberProvinceName;
    }

    public void setMemberProvinceName(String memberProvinceName) {
        this.memberProvinceName = memberProvinceName;
    }

    public String getMemberStreetName() {
        return memberStreetName;
    }

    public void setMemberStreetName(String memberStreetName) {
        this.memberStreetName = memberStreetName;
    }

    /**
     * Same reference rule as the goods list: no copy is made, and the result may be null.
     */
    public List<OrderExpressExceptionBeansDTO> getOrderExpressExceptionBeans() {
        return orderExpressExceptionBeans;
    }

    public void setOrderExpressExceptionBeans(List<OrderExpressExceptionBeansDTO> orderExpressExceptionBeans) {
        this.orderExpressExceptionBeans = orderExpressExceptionBeans;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPackNo() {
        return packNo;
    }

    public void setPackNo(String packNo) {
        this.packNo = packNo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getReverseNo() {
        return reverseNo;
    }

    public void setReverseNo(String reverseNo) {
        this.reverseNo = reverseNo;
    }


    /**
     * Static nested type for one exception record, so it can be created without an
     * OrderDetailsBean instance. It repeats orderNo, expressNo, packNo, reverseNo, direction and
     * extJson from the outer class, and nothing keeps the two copies in step.
     */
    public static class OrderExpressExceptionBeansDTO {

        private long createTime;
        private int direction;
        /**
         * disposeState, exceptionType, expressState, orderType and state are plain int codes with
         * no constants or checks here.
         */
        private int disposeState;
        private int exceptionType;
        /**
         * expressId is an int while id is a String, so the two identifiers cannot be compared
         * directly.
         */
        private int expressId;
        private String expressNo;
        private int expressState;
        private String extJson;
        private String id;
        private String orderNo;
        private int orderType;
        private String packNo;
        private String phone;
        private String realName;
        private String remark;
        private String reverseNo;
        private int state;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public int getDisposeState() {
            return disposeState;
        }

        public void setDisposeState(int disposeState) {
            this.disposeState = disposeState;
        }

        public int getExceptionType() {
            return exceptionType;
        }

        public void setExceptionType(int exceptionType) {
            this.exceptionType = exceptionType;
        }

        public int getExpressId() {
            return expressId;
        }

        public void setExpressId(int expressId) {
            this.expressId = expressId;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public int getExpressState() {
            return expressState;
        }

        public void setExpressState(int expressState) {
            this.expressState = expressState;
        }

        public String getExtJson() {
            return extJson;
        }

        public void setExtJson(String extJson) {
            this.extJson = extJson;
        }

        /**
         * Returns id as stored; it is null if it was never set.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getPackNo() {
            return packNo;
        }

        public void setPackNo(String packNo) {
            this.packNo = packNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReverseNo() {
            return reverseNo;
        }

        public void setReverseNo(String reverseNo) {
            this.reverseNo = reverseNo;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
