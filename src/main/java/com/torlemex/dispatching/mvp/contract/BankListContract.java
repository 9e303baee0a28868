/*
 * Declares a View that receives a List of BankListBean, and a Presenter bound to that View type
 * whose single request needs only a Context, so no filter or paging values are passed.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.BankListBean;

import java.util.List;

/**
 * 银行卡列表
 */

public interface BankListContract {

    interface View extends IView {

        /**
         * 银行卡列表
         */
        void bankListResult(List<BankListBean> banks);
    }

    interface Presenter extends IPresenter<BankListContract.View> {

        /**
         * 获取银行卡列表
         */
        void getBankList(Context context);
    }
}
