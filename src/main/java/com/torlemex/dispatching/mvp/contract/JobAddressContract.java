package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;

/**
 * 输入工作城市与详细地址
 */

public interface JobAddressContract {

    /**
     * Only a success callback is declared.
     */
    interface View extends IView {

        /**
         * 设置地址成功
         */
        void setAddressSuccess();
    }

    /**
     * The latitude and longitude are sent together in one call.
     */
    interface Presenter extends IPresenter<JobAddressContract.View> {

        /**
         * 输入工作城市与详细地址
         */
        void setJobAddress(Context context, String lat, String lon);
    }
}
