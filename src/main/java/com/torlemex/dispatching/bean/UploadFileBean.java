package com.torlemex.dispatching.bean;

/**
 * @desc: UploadFileBean 文件上传结果
 */
public class UploadFileBean {

    /**
     * "uriAddr":"http://..."      //文件地址
     */

    private String uriAddr;

    public String getUriAddr() {
        return uriAddr;
    }
}
