package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;

public interface UserInfoContract {

    interface View extends IView {
        void setAddressSuccess();
    }

    /**
     * code and address are sent together. setAddressSuccess brings no data back to the view.
     */
    interface Presenter extends IPresenter<UserInfoContract.View> {
        void setJobAddress(Context context, String code, String address);
    }
}
