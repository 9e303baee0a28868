/*
 * Saves the work address: setJobAddress passes the latitude and longitude strings unchanged to
 * UserModel.setJobAddress and calls the view's setAddressSuccess when the request succeeds.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.mvp.contract.UserInfoContract;
import com.torlemex.dispatching.mvp.model.UserModel;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View>
    implements UserInfoContract.Presenter {

  @Override
  public void setJobAddress(Context context, String lat, String lon) {
    UserModel
        .setJobAddress(context, lat, lon, new BaseDialogObserver<BaseEmptyBean>
            (context) {

          @Override
          protected void onSuccess(BaseResponse response, BaseEmptyBean bean) {
            mView.setAddressSuccess();
          }
        });
  }
}
