/*
 * Event object holding one boolean set at construction; setLoginSuccess can overwrite it, and
 * isLoginSuccess reads it back.
 */
package com.torlemex.dispatching.eventbus;

/**
 * 登录成功回调
 */

public class LoginSuccessEvent {

    private boolean isLoginSuccess;

    public LoginSuccessEvent(boolean isLoginSuccess) {
        this.isLoginSuccess = isLoginSuccess;
    }

    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        isLoginSuccess = loginSuccess;
    }
}
