package com.torlemex.dispatching.eventbus;

/**
 * 银行卡扫描结果
 */

public class BankCardScanResultEvent {

    /**
     * The card number the scanner read.
     */
    private String card;

    public BankCardScanResultEvent(String card) {
        this.card = card;
    }

    public String getCard() {
        return card;
    }
}
