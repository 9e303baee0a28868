package com.torlemex.dispatching.api;

import android.content.Context;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求线程切换：子线程请求，主线程回调
 */
public class RxHelper {

    /**
     * Subscribes on the io scheduler and delivers on the main thread. When the context is one of
     * the app's screens (RxFragmentActivity), the request is also dropped once that screen is
     * destroyed, so no callback reaches a finished screen. It is bound to DESTROY rather than to
     * the next lifecycle event, so a request started while the screen is in front still completes
     * when the screen is merely paused. Fragments pass getActivity() and are covered the same
     * way; any other context gets only the thread switch.
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main(final Context context) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (context instanceof RxFragmentActivity) {
                return observable.compose(((RxFragmentActivity) context).<T>bindUntilEvent(ActivityEvent.DESTROY));
            }
            return observable;
        };
    }
}
