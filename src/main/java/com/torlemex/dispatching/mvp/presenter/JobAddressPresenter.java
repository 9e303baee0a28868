/*
 * Saves the work location as latitude and longitude through UserModel. The view is told through
 * setAddressSuccess once the request succeeds. No loading indicator is managed here.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.mvp.contract.JobAddressContract;
import com.torlemex.dispatching.mvp.model.UserModel;

public class JobAddressPresenter extends BasePresenter<JobAddressContract.View> implements JobAddressContract.Presenter{
    @Override
    public void setJobAddress(Context context, String lat, String lon) {
        // lat and lon are sent as given. Only success reaches setAddressSuccess, and failures
        // end in BaseDialogObserver.
        UserModel.setJobAddress(context, lat, lon, new BaseDialogObserver<BaseEmptyBean>(context) {
            @Override
            protected void onSuccess(BaseResponse baseResponse, BaseEmptyBean baseEmptyBean) {
                mView.setAddressSuccess();
            }
        });
    }
}
