/*
 * Single-method callback that hands one chosen MineBankCardListBean to the implementer.
 */
package com.torlemex.dispatching.interfaces;

import com.torlemex.dispatching.bean.MineBankCardListBean;

/**
 * 选择银行卡回调
 */

public interface OnBankCardDialogOnClickListener {

    void selectBank(MineBankCardListBean bankCard);
}
