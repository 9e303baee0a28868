package com.torlemex.dispatching.bean;

import java.io.Serializable;

/**
 * @desc: LoginResultBean 登录/注册结果
 */
public class LoginResultBean implements Serializable {

    /**
     * "token":"..."
     * "express":{"expressId":1}   //配送员信息
     */

    private String token;
    private ExpressBean express;

    public String getToken() {
        return token;
    }

    public ExpressBean getExpress() {
        return express;
    }

    /**
     * Serializable too, because the whole bean travels as an Intent extra.
     */
    public static class ExpressBean implements Serializable {

        private int expressId;

        public int getExpressId() {
            return expressId;
        }
    }
}
