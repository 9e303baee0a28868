package com.torlemex.dispatching;

import android.app.Application;
import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlemex.dispatching.util.app.AppManager;
import com.torlemex.dispatching.view.MineHeader;

/**
 * Holds the application context for static code (ToastUtils, TokenUtil, observers on OkHttp
 * threads). The activity stack is kept from onCreate on; init runs only once the privacy agreement
 * has been accepted (SplashActivity).
 */
public class MyApplication extends Application {

    private static Context context;

    static {
        // Every SmartRefreshLayout without its own header uses MineHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((ctx, layout) -> new MineHeader(ctx));
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Activities leave AppManager's stack when they are destroyed.
        AppManager.registerLifecycle(this);
    }

    /**
     * Starts what needs the user's consent. Called after the agreement has been accepted, on every
     * start.
     */
    public static void init(Context context) {
        // AMap location refuses to work until the privacy notice was shown and agreed to.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }
}
