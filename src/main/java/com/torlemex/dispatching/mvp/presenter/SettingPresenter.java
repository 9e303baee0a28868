/*
 * Backs the settings screen with two independent requests: logout through UserModel and a version
 * check through PublicModel. Each passes a BaseDialogObserver whose success callback hands the
 * result to the view: logoutSuccess with no data, and versionResult with the UpdateVersionBean.
 * Failures are left to the observer's own handling.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.UpdateVersionBean;
import com.torlemex.dispatching.mvp.contract.SettingContract;
import com.torlemex.dispatching.mvp.model.PublicModel;
import com.torlemex.dispatching.mvp.model.UserModel;

public class SettingPresenter extends BasePresenter<SettingContract.View>
    implements SettingContract.Presenter {

  @Override
  public void logout(Context context) {
    // Nothing stored is cleared here; what happens after logout is left to the view's
    // logoutSuccess.
    UserModel.logout(context, new BaseDialogObserver<BaseEmptyBean>(context) {

      @Override
      protected void onSuccess(BaseResponse response, BaseEmptyBean bean) {
        mView.logoutSuccess();
      }
    });
  }

  @Override
  public void updateVersion(Context context) {
    PublicModel
        .updateVersion(context, new BaseDialogObserver<UpdateVersionBean>(context) {

          @Override
          protected void onSuccess(BaseResponse response, UpdateVersionBean bean) {
            mView.versionResult(bean);
          }
        });
  }
}
