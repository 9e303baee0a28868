package com.torlemex.dispatching.bean;

/**
 * @desc: ImgBean 图片
 */
public class ImgBean {

    /**
     * A file path or content Uri of a picked picture; null marks the "add" tile.
     */
    private String url;

    public ImgBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
