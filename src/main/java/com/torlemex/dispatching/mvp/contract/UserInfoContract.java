package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;

public interface UserInfoContract {

    interface View extends IView {
        void setAddressSuccess();
    }

    /**
     * lat and lon are sent together. setAddressSuccess brings no data back to the view.
     */
    interface Presenter extends IPresenter<UserInfoContract.View> {
        void setJobAddress(Context context, String lat, String lon);
    }
}
