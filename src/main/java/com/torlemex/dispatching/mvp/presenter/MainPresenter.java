/*
 * Drives the main screen's data. Each method hands the context and any arguments to a static model
 * call, along with an observer whose onSuccess passes the decoded data straight to the matching
 * method on mView. The presenter keeps no state of its own, so calls can be made in any order and
 * each result arrives on its own. Methods built on BaseDialogObserver pass the context to the
 * observer; the others use BaseObserver, which takes no arguments.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.MessageNumberBean;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.bean.MineCenterBean;
import com.torlemex.dispatching.bean.OrderExpressListBean;
import com.torlemex.dispatching.bean.OrderTimeBean;
import com.torlemex.dispatching.bean.UpdateVersionBean;
import com.torlemex.dispatching.bean.UserInfoBean;
import com.torlemex.dispatching.mvp.contract.MainContract;
import com.torlemex.dispatching.mvp.model.AccountModel;
import com.torlemex.dispatching.mvp.model.MessageModel;
import com.torlemex.dispatching.mvp.model.OrderModel;
import com.torlemex.dispatching.mvp.model.PublicModel;
import com.torlemex.dispatching.mvp.model.UserModel;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter{

    @Override
    public void getNewMessageNumber(Context context) {
        // The 1 is passed to the model as given; MessagePresenter makes the same call with the
        // same value.
        MessageModel.getNewMessageNumber(context, 1, new BaseDialogObserver<MessageNumberBean>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, MessageNumberBean data) {
                mView.numberResult(data);
            }
        });
    }

    @Override
    public void updateVersion(Context context) {
        PublicModel.updateVersion(context,new BaseObserver<UpdateVersionBean>() {
            @Override
            protected void onSuccess(BaseResponse bean, UpdateVersionBean data) {
                mView.versionResult(data);
            }

        });
    }

    @Override
    public void getMineCenter(Context context) {
        AccountModel.getMineCenter(context, new BaseObserver<MineCenterBean>() {
            @Override
            protected void onSuccess(BaseResponse bean, MineCenterBean data) {
                mView.mineCenterResult(data);
            }
        });
    }

    @Override
    public void getOrderExpressList(Context context, int status, String day, int page, int size) {
        // Only this method overrides onFailure, so a failed list request is the only failure here
        // that the view hears about; the other methods leave failures to the observer alone.
        OrderModel.getOrderExpressList(context, status,day, page, size, new BaseObserver<List<OrderExpressListBean>>() {
            @Override
            protected void onSuccess(BaseResponse bean, List<OrderExpressListBean> data) {
                mView.orderResult(data);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // super.onFailure runs first so the base observer's own failure handling is kept
                // before the view is told through onFail.
                super.onFailure(e, errorMsg);
                mView.onFail();
            }
        });
    }

    @Override
    public void getOrderTime(Context context) {
        OrderModel.getOrderTime(context, new BaseDialogObserver<List<OrderTimeBean>>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, List<OrderTimeBean> data) {
                mView.orderTimeResult(data);
            }
        });
    }

    @Override
    public void setOrderTime(Context context, String value) {
        // The chosen value is sent with a fixed 0. The response carries no data, so the view only
        // gets a success signal and must already know which value it picked.
        OrderModel.setOrderTime(context, value, 0, new BaseDialogObserver<BaseEmptyBean>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, BaseEmptyBean data) {
                mView.setOrderTimeSuccess();
            }
        });
    }

    @Override
    public void getUserInfo(Context context) {
        UserModel.getUserInfo(context, new BaseObserver<UserInfoBean>() {
            @Override
            protected void onSuccess(BaseResponse bean, UserInfoBean data) {
                mView.userInfoResult(data);
            }
        });
    }

    @Override
    public void setMsgRead(Context context, int id) {
        // readSuccess receives no id, so the view has to remember which message it asked to mark
        // as read.
        MessageModel.setMessageRead(context, id, new BaseObserver<BaseEmptyBean>() {
            @Override
            protected void onSuccess(BaseResponse bean, BaseEmptyBean data) {
                mView.readSuccess();
            }
        });
    }

    @Override
    public void getSecurityFundConfig(Context context) {
        // The config arrives as a single Integer rather than a bean and is passed to the view
        // without checks.
        AccountModel.getSecurityFundConfig(context, new BaseObserver<Integer>() {
            @Override
            protected void onSuccess(BaseResponse bean, Integer data) {
                mView.securityFundConfigResult(data);
            }
        });
    }

    @Override
    public void getMineAccount(Context context) {
        // This uses BaseObserver, while MineAccountPresenter and PayPresenter fetch the same
        // account through BaseDialogObserver.
        AccountModel.getMineAccount(context, new BaseObserver<MineAccountBean>() {
            @Override
            protected void onSuccess(BaseResponse bean, MineAccountBean data) {
                mView.accountResult(data);
            }
        });
    }
}
