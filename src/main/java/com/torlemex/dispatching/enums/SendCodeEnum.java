package com.torlemex.dispatching.enums;

/**
 * 验证码枚举
 */

public class SendCodeEnum {

    /**
     * 注册
     */
    public static String REGISTER = "REGISTER";

    /**
     * 密码登录
     */
    public static String LOGIN = "LOGIN";

    /**
     * 忘记密码
     */
    public static String FIND_PASSWORD = "FIND_PASSWORD";

    /**
     * 添加银行卡
     */
    public static String BANK_CARD_ADD = "BANK_CARD_ADD";

    /**
     * 设置提现密码
     */
    public static String SET_PAY_PASSWORD = "SET_PAY_PASSWORD";
}
