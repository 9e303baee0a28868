/*
 * Courier profile read through getters only, and no field is assigned in this class, so every
 * value comes from outside the object. The state flags are ints, so a flag that is never filled
 * reads as 0, which the documented codes treat as not set or not submitted.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: UserInfoBean 配送员信息
 */
public class UserInfoBean {

    /**
     * "phone":"138..."
     * "setPayPasswordState":0     //是否已设置支付密码 0/1
     * "setPasswordState":0        //是否已设置登录密码 0/1
     * "nickName":"..."
     * "streetName":"..."          //工作地址
     * "photoPath":"http://..."    //头像
     * "expressName":"..."         //真实姓名
     * "contactName":"..."         //紧急联系人
     * "contactPhone":"..."
     * "qualificationState":0      //资质认证 0 未提交，1 审核中，2 未通过，3 已通过
     * "reason":"..."              //未通过原因
     */

    private String phone;
    /**
     * Only 0 and 1 are documented, but the getter returns any int unchanged.
     */
    private int setPayPasswordState;
    private int setPasswordState;
    private String nickName;
    private String streetName;
    private String photoPath;
    private String expressName;
    private String contactName;
    private String contactPhone;
    /**
     * Nothing here checks the 0 to 3 range, so any int the source sends comes back as is.
     */
    private int qualificationState;
    private String reason;

    public String getPhone() {
        return phone;
    }

    public int getSetPayPasswordState() {
        return setPayPasswordState;
    }

    public int getSetPasswordState() {
        return setPasswordState;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getQualificationState() {
        return qualificationState;
    }

    public String getReason() {
        return reason;
    }
}
