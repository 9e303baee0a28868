/*
 * Saves an emergency contact's name and phone through UserModel. Both are forwarded unchanged with
 * no checks here. Only success reaches the view, as setSuccess; failures are handled by
 * BaseDialogObserver.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.mvp.contract.EmergencyContactPeopleContract;
import com.torlemex.dispatching.mvp.model.UserModel;

public class EmergencyContactPeoplePresenter extends BasePresenter<EmergencyContactPeopleContract.View> implements EmergencyContactPeopleContract.Presenter{
    @Override
    public void setEmergencyContactPeople(Context context, String name, String phone) {
        UserModel.setEmergencyContactPeople(context, name, phone, new BaseDialogObserver<BaseEmptyBean>(context) {
            @Override
            protected void onSuccess(BaseResponse baseResponse, BaseEmptyBean baseEmptyBean) {
                mView.setSuccess();
            }
        });
    }
}
