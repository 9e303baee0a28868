package com.shouzhong.scanner;

/*
 * Stand-in for the shouzhong Scanner library's Result, written for this app from its call sites
 * only (app/account/BankCardScanActivity): what a scan recognised, as text in data.
 */
public class Result {
    /**
     * The recognised text (for a bank card, its number).
     */
    public String data;
}
