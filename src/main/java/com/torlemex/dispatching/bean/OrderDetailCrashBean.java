package com.torlemex.dispatching.bean;

/**
 * @desc: OrderDetailCrashBean 异常上报内容（异常记录 extJson 解析）
 */
public class OrderDetailCrashBean {

    /**
     * "photoList":"http://a,http://b"   //图片，逗号分隔
     * "remark":"..."                    //说明
     */

    private String photoList;
    private String remark;

    public String getPhotoList() {
        return photoList;
    }

    public String getRemark() {
        return remark;
    }
}
