/*
 * Base RxJava Observer for responses wrapped in BaseResponse: it routes each result to the
 * subclass's onSuccess, to a token-refresh screen, or to onFailure, which by default toasts the
 * message. Connectivity is checked at subscription, the body code in onNext, and the HTTP status
 * or exception type in onError.
 */
package com.torlemex.dispatching.api;

import android.content.Intent;

import com.torlemex.dispatching.MyApplication;
import com.torlemex.dispatching.app.RefreshTokenActivity;
import com.torlemex.dispatching.util.app.AppManager;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.log.LogUtils;
import com.torlemex.dispatching.util.net.NetWorkUtils;
import com.torlemex.dispatching.util.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements HttpResponce, Observer<BaseResponse<T>> {
    private static final String TAG = "BaseObserver";

    protected abstract void onSuccess(BaseResponse baseResponse, T t);

    @Override
    public void onSubscribe(Disposable d) {
        // When offline the user is told and the stream is disposed before any result arrives;
        // onFailure gets a null Throwable.
        if (!NetWorkUtils.isConnted(MyApplication.getContext())) {
            onFailure(null, "网络连接失败，请检查您的网络设置");
            d.dispose();
        }
    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        // Code 113 opens RefreshTokenActivity from the current activity and skips both onSuccess
        // and onFailure.
        if (baseResponse.getCode() == ErrorStatus.ERROR_LOGIN_FAIL) {
            AppManager.currentActivity().startActivity(new Intent(AppManager.currentActivity(), RefreshTokenActivity.class));
            return;
        }
        // Code 901 reaches onSuccess just like SUCCESS (200); any other code, for example 500,
        // sends the server's message to onFailure.
        if (baseResponse.getCode() == 901) {
            onSuccess(baseResponse, baseResponse.getData());
        } else {
            if (baseResponse.getCode() != ErrorStatus.SUCCESS) {

                onFailure(null, baseResponse.getMessage());

            } else {
                onSuccess(baseResponse, baseResponse.getData());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(TAG, "onError:" + e.getMessage());

        // An HTTP status of 113 is handled like the body code; other statuses and non-HTTP errors
        // get a message from RxExceptionUtil.
        if (e instanceof HttpException) {
            try {
                int code = ((HttpException) e).code();
                if (code == ErrorStatus.ERROR_LOGIN_FAIL) {
                    AppManager.currentActivity().startActivity(new Intent(AppManager.currentActivity(), RefreshTokenActivity.class));
                } else {
                    onFailure(e, RxExceptionUtil.exceptionHandler(e));
                }
            } catch (Exception e1) {
                // If opening the refresh screen throws, the error still reaches onFailure.
                e1.printStackTrace();
                onFailure(e, RxExceptionUtil.exceptionHandler(e));
            }

        } else {
            onFailure(e, RxExceptionUtil.exceptionHandler(e));
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        // Null or empty messages are not toasted.
        if (EmptyUtils.isNotEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        }
    }

    @Override
    public void onComplete() {
    }
}
