/*
 * Declares three payment routes plus account, user and config lookups. Each payment request takes
 * an int payMethod and an int paySubType. Their results come back in three shapes: a
 * PayOrderWechatBean, a String orderInfo, or no value for account payment.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.bean.PayOrderWechatBean;
import com.torlemex.dispatching.bean.UserInfoBean;

/**
 * 支付
 */

public interface PayContract {

    /**
     * userInfoResult and securityFundConfigResult have the same names and parameter types as the
     * MainContract callbacks, and accountResult takes the same MineAccountBean.
     */
    interface View extends IView {

        /**
         * 获取账户统计结果返回
         */
        void accountResult(MineAccountBean statistics);

        /**
         * 微信支付
         */
        void payOrderResultByWechat(PayOrderWechatBean wxBean);

        /**
         * 阿里支付
         */
        void payOrderResultByAli(String orderInfo);

        /**
         * 账户支付
         */
        void payOrderResultByAccount();

        /**
         * 用户信息返回结果
         */
        void userInfoResult(UserInfoBean userInfo);

        /**
         * 安心保配置返回结果
         */
        void securityFundConfigResult(int value);
    }

    /**
     * All three payment calls take an int payMethod and an int paySubType. Only account payment
     * also needs the pay password.
     */
    interface Presenter extends IPresenter<PayContract.View> {

        /**
         * 获取我的账户
         */
        void getMineAccount(Context context);

        /**
         * 微信支付
         */
        void getPayOrderByWechat(Context context, int payMethod, int paySubType);

        /**
         * 阿里支付
         */
        void getPayOrderByAli(Context context, int payMethod, int paySubType);

        /**
         * 账户支付
         */
        void getPayOrderByAccount(Context context, int payMethod, int paySubType, String pwd);

        /**
         * 获取用户信息
         */
        void getUserInfo(Context context);

        /**
         * 查询安心保信息
         */
        void getSecurityFundConfig(Context context);
    }
}
