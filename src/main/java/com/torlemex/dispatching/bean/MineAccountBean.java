/*
 * Plain holder for four int account amounts with matching getters and setters; nothing here
 * converts between units.
 */
package com.torlemex.dispatching.bean;

/**
 * @desc: MineAccountBean 我的账户
 */
public class MineAccountBean {

    /**
     * "balance":0                //账户余额
     * "bondAmount":0            //保证金（分)
     * "unAccount":0                //待结算（分）
     * "walletAmount":0            //钱包金额
     */

    private int balance;
    /**
     * Per the note above, bondAmount and unAccount are in fen, so 1250 means 12.50 yuan; an int
     * caps them at 2,147,483,647 fen, about 21.47 million yuan.
     */
    private int bondAmount;
    private int unAccount;
    private int walletAmount;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getBondAmount() {
        return bondAmount;
    }

    public void setBondAmount(int bondAmount) {
        this.bondAmount = bondAmount;
    }

    public int getUnAccount() {
        return unAccount;
    }

    public void setUnAccount(int unAccount) {
        this.unAccount = unAccount;
    }

    public int getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(int walletAmount) {
        this.walletAmount = walletAmount;
    }
}
