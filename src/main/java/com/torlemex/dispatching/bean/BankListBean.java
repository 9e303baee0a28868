/*
 * Gson model of one bank in the selectable bank list. It is Serializable, so an instance can be
 * put into an Intent or a Bundle.
 */
package com.torlemex.dispatching.bean;

import java.io.Serializable;

/**
 * @desc: BankListBean 银行列表
 */
public class BankListBean implements Serializable {

    /**
     * "name":"中国银行"
     * "icon":"http://..."         //银行图标
     * "code":"BOC"                //银行编码
     * "firstLetter":"Z"           //首字母，空按 # 处理
     */

    private String name;
    private String icon;
    /**
     * code identifies the bank, while name is only the text shown.
     */
    private String code;
    private String firstLetter;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCode() {
        return code;
    }

    public String getFirstLetter() {
        return firstLetter;
    }
}
