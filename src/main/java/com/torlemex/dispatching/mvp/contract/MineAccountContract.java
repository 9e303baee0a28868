/*
 * Declares a View that receives one MineAccountBean, and a Presenter with a single request that
 * takes only a Context. MainContract, PayContract and SecurityFundAuthContract also declare
 * accountResult with this same bean type.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.MineAccountBean;

/**
 * 账户统计
 */

public interface MineAccountContract {

    interface View extends IView {

        /**
         * 账户统计结果返回
         */
        void accountResult(MineAccountBean statistics);
    }

    interface Presenter extends IPresenter<MineAccountContract.View> {

        /**
         * 获取账户统计
         */
        void getMineAccount(Context context);
    }
}
