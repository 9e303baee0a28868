/*
 * Adds a loading dialog to BaseObserver: onSubscribe shows it when the device is online and isShow
 * is true, and onError or onComplete dispose the subscription and dismiss the dialog. Both later
 * callbacks use the Disposable saved in onSubscribe, so onSubscribe must run first.
 */
package com.torlemex.dispatching.api;

import android.content.Context;

import com.torlemex.dispatching.MyApplication;
import com.torlemex.dispatching.base.BaseLoadingDialog;
import com.torlemex.dispatching.util.net.NetWorkUtils;

import io.reactivex.disposables.Disposable;

public abstract class BaseDialogObserver<T> extends BaseObserver<T> {

    /**
     * Defaults to true, so every constructor except the boolean one shows the dialog.
     */
    private boolean isShow = true;

    private BaseLoadingDialog loadingDialog;

    private Context context;

    private String msg;

    private Disposable disposable;

    public BaseDialogObserver() {

    }

    public BaseDialogObserver(Context context) {

        this.context = context;

    }

    public BaseDialogObserver(Context context, String msg) {

        this.context = context;

        this.msg = msg;

    }

    public BaseDialogObserver(Context context, boolean isShow) {
        this.context = context;
        this.isShow = isShow;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The parent disposes the subscription when offline, and the check below repeats the
        // connectivity test, so no dialog appears for a request that was just cancelled.
        super.onSubscribe(d);
        this.disposable = d;
        try {
            if (NetWorkUtils.isConnted(MyApplication.getContext())
                    && isShow
                    ) {
                loadingDialog = new BaseLoadingDialog(context);

                loadingDialog.show();

            }
        } catch (Exception e) {
            // A failure to build or show the dialog is only printed; the request itself goes on.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The parent reports the error, by toast or the token-refresh screen, before the dialog
        // closes.
        super.onError(e);

        if (!disposable.isDisposed()) {

            disposable.dispose();

        }
        try {

            if (loadingDialog != null && loadingDialog.isShowing()) {

                loadingDialog.dismiss();

            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onComplete() {

        if (!disposable.isDisposed()) {

            disposable.dispose();

        }

        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {

                loadingDialog.dismiss();

            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
