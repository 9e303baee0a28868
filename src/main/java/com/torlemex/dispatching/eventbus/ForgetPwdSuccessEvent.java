package com.torlemex.dispatching.eventbus;

/**
 * 忘记密码验证码登录成功
 */

public class ForgetPwdSuccessEvent {
}
