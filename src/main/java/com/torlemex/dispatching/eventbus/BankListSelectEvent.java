/*
 * Carries one BankListBean as an event payload; the constructor and the setter both replace the
 * single field that getData returns.
 */
package com.torlemex.dispatching.eventbus;

import com.torlemex.dispatching.bean.BankListBean;

/**
 * 选择银行回调
 */

public class BankListSelectEvent {

    private BankListBean data;

    public BankListSelectEvent(BankListBean data) {
        this.data = data;
    }

    public BankListBean getData() {
        return data;
    }

    public void setData(BankListBean data) {
        this.data = data;
    }
}
