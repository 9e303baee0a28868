package com.torlemex.dispatching.bean;

/**
 * @desc: AccountRecordTabBean 账户明细-标签页
 */
public class AccountRecordTabBean {

    /**
     * tag selects the records of the page (null for all); title is the tab text.
     */
    private String tag;
    private String title;

    public AccountRecordTabBean(String tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
