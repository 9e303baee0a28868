package com.torlemex.dispatching.util.map;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torlemex.dispatching.MyApplication;

/**
 * 高德定位：one shared AMapLocationClient. startLocation keeps delivering fixes (with address) to the
 * given listener until stopLocation; a new startLocation replaces the previous listener.
 * MyApplication.init (privacy consent) must have run before the first startLocation.
 */
public class GdMapUtils {

    private static GdMapUtils instance;

    private AMapLocationClient client;
    private AMapLocationListener listener;

    private GdMapUtils() {
    }

    public static synchronized GdMapUtils getInstance() {
        if (instance == null) {
            instance = new GdMapUtils();
        }
        return instance;
    }

    public void startLocation(AMapLocationListener locationListener) {
        if (client == null) {
            try {
                client = new AMapLocationClient(MyApplication.getContext());
            } catch (Exception e) {
                // The client cannot be created without the privacy consent.
                e.printStackTrace();
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(false);
            option.setInterval(2000);
            option.setNeedAddress(true);
            client.setLocationOption(option);
        }
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
        listener = locationListener;
        client.setLocationListener(locationListener);
        client.startLocation();
    }

    public void stopLocation() {
        if (client != null) {
            client.stopLocation();
        }
    }
}
