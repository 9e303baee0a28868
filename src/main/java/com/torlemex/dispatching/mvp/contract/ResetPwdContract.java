package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;

/**
 * 重置密码
 */

public interface ResetPwdContract {

    /**
     * Only a success callback is declared.
     */
    interface View extends IView {

        /**
         * 设置成功
         */
        void setSuccess();
    }

    /**
     * The old password, the new password and the phone go together in one call.
     */
    interface Presenter extends IPresenter<ResetPwdContract.View> {

        /**
         * 重置密码
         */
        void resetPwd(Context context, String oldPwd, String newPwd, String phone);
    }
}
