/*
 * Declares a Presenter that fetches the user's card list and deletes one card by its int id, and a
 * View that receives the list.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.MineBankCardListBean;

import java.util.List;

/**
 * 我的银行卡列表
 */

public interface MineBankListContract {

    interface View extends IView {

        /**
         * 我的银行卡列表
         */
        void mineBankCardResult(List<MineBankCardListBean> cards);

        /**
         * 删除成功
         */
        void deleteSuccess(int position);
    }

    /**
     * deleteBankCard takes the list position alongside the id, and View.deleteSuccess also
     * receives an int position, so a delete result can be tied to a list row.
     */
    interface Presenter extends IPresenter<MineBankListContract.View> {
        /**
         * 获取我的银行卡列表
         */
        void getMineBankCardList(Context context);

        /**
         * 删除银行卡
         */
        void deleteBankCard(Context context, int id, int position);
    }
}
