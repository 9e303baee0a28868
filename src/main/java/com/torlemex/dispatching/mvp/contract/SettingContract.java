/*
 * Pairs a presenter that logs out and requests version data with a view that gets a no-data logout
 * callback and the UpdateVersionBean result.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.UpdateVersionBean;

public interface SettingContract {

    interface View extends IView {
        void logoutSuccess();
        void versionResult(UpdateVersionBean bean);
    }

    interface Presenter extends IPresenter<SettingContract.View> {
        void logout(Context context);
        void updateVersion(Context context);
    }
}
