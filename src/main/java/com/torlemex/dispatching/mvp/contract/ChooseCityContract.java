/*
 * Declares a View that receives a List of ChooseCityBean, and a Presenter with one request that
 * takes only a Context.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.ChooseCityBean;

import java.util.List;

/**
 * 选择城市
 */

public interface ChooseCityContract {

    interface View extends IView {
        /**
         * 选择城市列表
         */
        void getOpenServiceCityListSuccess(List<ChooseCityBean> result);
    }

    /**
     * IPresenter<View> resolves to the nested ChooseCityContract.View, the same type the other
     * contracts spell out in full.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 选择城市列表
         */
        void httpGetOpenServiceCityList(Context context);
    }
}
