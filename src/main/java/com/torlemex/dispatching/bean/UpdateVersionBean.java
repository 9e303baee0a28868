package com.torlemex.dispatching.bean;

/**
 * @desc: UpdateVersionBean 版本更新
 */
public class UpdateVersionBean {

    /**
     * "version":"1.0.7"           //版本名
     * "content":"..."             //更新内容
     * "updateLevel":2             //1 强制更新，3 首页不提示，其他 可选更新
     * "url":"http://..."          //下载地址
     * "budlid":7                  //版本号
     */

    private String version;
    private String content;
    private int updateLevel;
    private String url;
    private int budlid;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public int getUpdateLevel() {
        return updateLevel;
    }

    public String getUrl() {
        return url;
    }

    public int getBudlid() {
        return budlid;
    }
}
