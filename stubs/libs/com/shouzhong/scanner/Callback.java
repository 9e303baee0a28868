package com.shouzhong.scanner;

/*
 * Stand-in for the shouzhong Scanner library's Callback, written for this app from its call sites
 * only (app/account/BankCardScanActivity). This stand-in's ScannerView never calls it.
 */
public interface Callback {
    void result(Result result);
}
