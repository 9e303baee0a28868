/*
 * Lists and deletes the user's bank cards through AccountModel and reports each result to the
 * view. No state is kept between calls.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.MineBankCardListBean;
import com.torlemex.dispatching.mvp.contract.MineBankListContract;
import com.torlemex.dispatching.mvp.model.AccountModel;

import java.util.List;

public class MineBankListPresenter extends BasePresenter<MineBankListContract.View> implements MineBankListContract.Presenter {

    @Override
    public void getMineBankCardList(Context context) {
        AccountModel.getMineBankCardList(context, new BaseDialogObserver<List<MineBankCardListBean>>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, List<MineBankCardListBean> data) {
                mView.mineBankCardResult(data);
            }
        });
    }

    @Override
    public void deleteBankCard(Context context, int id, int pos) {
        // Only id goes to the server. The observer captures pos and hands it back to deleteSuccess
        // unchanged, so the view can tell which row the delete was for. Nothing reaches the view
        // when the delete fails.
        AccountModel.deleteBankCard(context, id, new BaseDialogObserver<BaseEmptyBean>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, BaseEmptyBean data) {
                mView.deleteSuccess(pos);
            }
        });
    }
}
