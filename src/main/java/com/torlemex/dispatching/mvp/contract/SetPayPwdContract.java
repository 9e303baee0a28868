package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;

/**
 * 设置提现密码
 */

public interface SetPayPwdContract {

    /**
     * One success callback serves both setting and changing the password.
     */
    interface View extends IView {

        /**
         * 设置成功
         */
        void setSuccess();
    }

    /**
     * setPayPwd needs the ID card number and the SMS code. updatePayPwd needs only the old and new
     * passwords.
     */
    interface Presenter extends IPresenter<SetPayPwdContract.View> {

        /**
         * 设置密码
         */
        void setPayPwd(Context context, String idCard, String pwd, String vCode);

        /**
         * 修改密码
         */
        void updatePayPwd(Context context, String oldPwd, String newPwd);
    }
}
