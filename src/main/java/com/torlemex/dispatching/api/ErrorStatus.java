package com.torlemex.dispatching.api;

/*****************************************************************
 * 错误码
 ******************************************************************/
public class ErrorStatus {

    /**
     * 成功
     */
    public static int SUCCESS = 200;

    /**
     * 登录失败需要重新登录
     */

    public static int ERROR_LOGIN_FAIL =113  ;

    /**
     * 未知错误
     */
    public static int UNKNOWN_ERROR = 1002;

    /**
     * 服务器错误
     */
    public static int SERVER_ERROR = 1003;

    /**
     * 网络错误
     */
    public static int NETWORK_ERROR = 1004;

    /**
     * API解析错误
     */
    public static int API_ERROR = 1005;

    /**
     * token 失效
     */
    public static int ERROR_TOKEN_OVERDUE =120;
}
