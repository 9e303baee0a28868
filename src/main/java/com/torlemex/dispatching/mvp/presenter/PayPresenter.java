/*
 * Pays for an order by one of three routes and loads the account, security fund config and user
 * info that the pay screen needs. Each pay method forwards payMethod and paySubType to OrderModel
 * and passes the result to the view's matching callback. No state is kept, so the view decides
 * which route to call and when.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.content.Context;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.bean.PayOrderWechatBean;
import com.torlemex.dispatching.bean.UserInfoBean;
import com.torlemex.dispatching.mvp.contract.PayContract;
import com.torlemex.dispatching.mvp.model.AccountModel;
import com.torlemex.dispatching.mvp.model.OrderModel;
import com.torlemex.dispatching.mvp.model.UserModel;
import com.torlemex.dispatching.util.PayPasswordUtils;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {

    @Override
    public void getPayOrderByWechat(Context context,int payMethod,int paySubType) {
        // All three pay methods take the same payMethod and paySubType. Only the result differs:
        // a bean here, a String for Alipay, and nothing for account payment.
        OrderModel.getPayOrderByWechat(context, payMethod, paySubType, new BaseDialogObserver<PayOrderWechatBean>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, PayOrderWechatBean data) {
                mView.payOrderResultByWechat(data);
            }
        });
    }

    @Override
    public void getPayOrderByAli(Context context, int payMethod,int paySubType) {
        OrderModel.getPayOrderByAli(context, payMethod, paySubType, new BaseDialogObserver<String>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, String data) {
                mView.payOrderResultByAli(data);
            }
        });
    }

    @Override
    public void getPayOrderByAccount(Context context, int payMethod,int paySubType,String password) {
        // The password goes through PayPasswordUtils.convertMD5 before it reaches the model, so
        // OrderModel receives only the converted value. Success carries no data; the view only
        // learns that the payment went through.
        OrderModel.getPayOrderByAccount(context, payMethod, paySubType,PayPasswordUtils.INSTANCE.convertMD5(password), new BaseDialogObserver<BaseEmptyBean>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, BaseEmptyBean data) {
                mView.payOrderResultByAccount();
            }
        });
    }

    @Override
    public void getMineAccount(Context context) {
        // Built on BaseDialogObserver here, while the security fund and user info calls below use
        // BaseObserver, which takes no context.
        AccountModel.getMineAccount(context, new BaseDialogObserver<MineAccountBean>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, MineAccountBean data) {
                mView.accountResult(data);
            }
        });
    }

    @Override
    public void getSecurityFundConfig(Context context) {
        // The config is a single Integer, passed on as received.
        AccountModel.getSecurityFundConfig(context, new BaseObserver<Integer>() {
            @Override
            protected void onSuccess(BaseResponse bean, Integer data) {
                mView.securityFundConfigResult(data);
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
}
