/*
 * Gson model of one of the user's bound bank cards, read from JSON by field name.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: MineBankCardListBean 我的银行卡
 */
public class MineBankCardListBean {

    /**
     * "bankCardId":1
     * "bankName":"中国银行"
     * "cardNo":"6216..."          //卡号，至少4位
     * "bankIcon":"http://..."
     */

    private int bankCardId;
    private String bankName;
    /**
     * The full card number as a string; the rule of at least four digits comes from the server and
     * is not checked here.
     */
    private String cardNo;
    private String bankIcon;

    public int getBankCardId() {
        return bankCardId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBankIcon() {
        return bankIcon;
    }
}
