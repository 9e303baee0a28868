/*
 * Fetches the list of cities with open service from PublicModel and passes it unchanged to the
 * view's getOpenServiceCityListSuccess. No other view callback is made.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.ChooseCityBean;
import com.torlemex.dispatching.mvp.contract.ChooseCityContract;
import com.torlemex.dispatching.mvp.model.PublicModel;

import java.util.List;

public class ChooseCityPresenter extends BasePresenter<ChooseCityContract.View> implements ChooseCityContract.Presenter {

    @Override
    public void httpGetOpenServiceCityList(Context context) {
        // Unlike the other presenters here, this observer uses its no-argument constructor, so the
        // context parameter goes only to the model call.
        PublicModel.getOpenServiceCityList(context, new BaseDialogObserver<List<ChooseCityBean>>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse, List<ChooseCityBean> chooseCityBeans) {
                mView.getOpenServiceCityListSuccess(chooseCityBeans);
            }
        });
    }
}
