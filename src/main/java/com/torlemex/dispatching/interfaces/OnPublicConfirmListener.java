package com.torlemex.dispatching.interfaces;

/**
 * 公共确定按钮点击回调
 */

public interface OnPublicConfirmListener {

    /**
     * 确定
     */
    void confirm();
}
