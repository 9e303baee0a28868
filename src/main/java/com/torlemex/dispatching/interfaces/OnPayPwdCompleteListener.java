/*
 * Single-method callback that receives the entered password as one String.
 */
package com.torlemex.dispatching.interfaces;

/**
 * 支付密码输入完成回调
 */

public interface OnPayPwdCompleteListener {

    void pwd(String pwd);
}
