/*
 * Gson model of one message: display fields plus link, which names a target page, and linkParam,
 * which carries that page's parameters.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: MessageBean 消息
 */
public class MessageBean {

    /**
     * "messageId":1
     * "title":"..."
     * "content":"..."
     * "photoPath":"http://..."    //图标
     * "createTime":1700000000     //秒
     * "link":"orderDetail"        //跳转页面
     * "linkParam":"{\"orderNo\":\"...\",\"state\":1}"   //跳转参数，JSON 字符串
     */

    private int messageId;
    private String title;
    private String content;
    private String photoPath;
    private long createTime;
    private String link;
    /**
     * Holds JSON as text, not as an object, so Gson leaves it a string; values such as orderNo and
     * state have to be read from it with a second parse.
     */
    private String linkParam;

    public int getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getLink() {
        return link;
    }

    public String getLinkParam() {
        return linkParam;
    }
}
