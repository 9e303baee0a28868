/*
 * Declares a Presenter that sends a contact's name and phone as two Strings, and a View whose
 * setSuccess carries no data.
 */
package com.torlemex.dispatching.mvp.contract;

import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;

/**
 * 紧急联系人
 */

public interface EmergencyContactPeopleContract {

    interface View extends IView {

        void setSuccess();
    }

    interface Presenter extends IPresenter<EmergencyContactPeopleContract.View> {

        void setEmergencyContactPeople(Context context, String name, String phone);
    }
}
