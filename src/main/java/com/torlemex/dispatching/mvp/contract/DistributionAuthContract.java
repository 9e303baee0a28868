/*
 * Groups four requests on one Presenter and four result methods on its View, covering audit state,
 * user info, an Ali token and binding an Ali id. Every request takes a Context, and only
 * putAuthAliResult also takes a String, bizId.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.AuthAliTokenResultBean;
import com.torlemex.dispatching.bean.AuthStateBean;
import com.torlemex.dispatching.bean.UserInfoBean;

/**
 * 配送审核
 */

public interface DistributionAuthContract {

    /**
     * Three callbacks each carry a bean: AuthStateBean, UserInfoBean and AuthAliTokenResultBean.
     * putAliSuccess carries no value at all.
     */
    interface View extends IView {

        /**
         * 审核状态返回结果
         */
        void authStateResult(AuthStateBean authState);

        /**
         * 用户信息返回结果
         */
        void userInfoResult(UserInfoBean userInfo);

        /**
         * 获取阿里token
         */
        void aliTokenResult(AuthAliTokenResultBean tokenResult);

        /**
         * 绑定阿里ID成功
         */
        void putAliSuccess();
    }


    /**
     * getAuthAliToken answers through aliTokenResult. putAuthAliResult sends a bizId and
     * answers through putAliSuccess.
     */
    interface Presenter extends IPresenter<DistributionAuthContract.View> {

        /**
         * 获取审核状态
         */
        void getAuthState(Context context);

        /**
         * 获取用户信息
         */
        void getUserInfo(Context context);

        /**
         * 获取阿里token
         */
        void getAuthAliToken(Context context);

        /**
         * 绑定阿里ID
         */
        void putAuthAliResult(Context context, String bizId);
    }
}
