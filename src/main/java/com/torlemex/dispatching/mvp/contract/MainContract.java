/*
 * Gathers many requests on one Presenter and their results on one View: user info, a new-message
 * count, a paged order list, order time limits, version info, marking a message read, the personal
 * center, account info and a config value. Every request takes a Context. Results arrive as beans,
 * lists, an int or no value.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.MessageNumberBean;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.bean.MineCenterBean;
import com.torlemex.dispatching.bean.OrderExpressListBean;
import com.torlemex.dispatching.bean.OrderTimeBean;
import com.torlemex.dispatching.bean.UpdateVersionBean;
import com.torlemex.dispatching.bean.UserInfoBean;

import java.util.List;

/**
 * 首页
 */

public interface MainContract {

    /**
     * readSuccess and setOrderTimeSuccess carry no value, and securityFundConfigResult passes the
     * config as a bare int.
     */
    interface View extends IView {

        /**
         * 获取用户信息
         */
        void userInfoResult(UserInfoBean userInfo);

        /**
         * 获取信息数量
         */
        void numberResult(MessageNumberBean numberBean);

        /**
         * 派发中的订单
         */
        void orderResult(List<OrderExpressListBean> expressList);

        /**
         * 派发中的订单时间限制
         */
        void orderTimeResult(List<OrderTimeBean> orderTimeList);

        /**
         * 更新版本
         */
        void versionResult(UpdateVersionBean updateInfo);

        /**
         * 设置已读
         */
        void readSuccess();

        /**
         * onFail takes no argument and is shared by every request in this contract, so the View
         * cannot tell from the call which request failed.
         */
        void onFail();

        /**
         * 设置接单时间限制
         */
        void setOrderTimeSuccess();

        /**
         * 我的中心
         */
        void mineCenterResult(MineCenterBean mineCenterBean);

        /**
         * 获取账户信息返回结果 （用于鉴别是否加入安心保））
         */
        void accountResult(MineAccountBean mineAccount);

        /**
         * 是否加入安心保配置返回结果
         */
        void securityFundConfigResult(int value);
    }

    /**
     * getOrderExpressList filters by an int type and a String time and pages with page and
     * pageSize. setOrderTime sends its ids as one String, idString. setMsgRead marks one message
     * by its int id.
     */
    interface Presenter extends IPresenter<MainContract.View> {

        /**
         * 获取用户信息
         */
        void getUserInfo(Context context);

        /**
         * 获取信息数量
         */
        void getNewMessageNumber(Context context);

        /**
         * 查询时间范围内的快递列表
         */
        void getOrderExpressList(Context context, int type, String time, int page, int pageSize);

        /**
         * 获取派单时间限制
         */
        void getOrderTime(Context context);

        /**
         * 设置派单时间限制
         */
        void setOrderTime(Context context, String idString);

        /**
         * 获取版本信息
         */
        void updateVersion(Context context);

        /**
         * 设置消息已读
         */
        void setMsgRead(Context context, int id);

        /**
         * 我的中心
         */
        void getMineCenter(Context context);

        /**
         * 获取账户信息 （用于鉴别是否加入安心保））
         */
        void getMineAccount(Context context);

        /**
         * 是否加入安心保配置
         */
        void getSecurityFundConfig(Context context);
    }
}
