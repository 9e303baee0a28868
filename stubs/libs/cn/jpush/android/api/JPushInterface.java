package cn.jpush.android.api;

/*
 * Stand-in for the JPush SDK's JPushInterface, written for this app from its call sites only
 * (app/util/RegistrationUtil). There is no push service in this build: the device never
 * registers, so there is no registration id.
 */

import android.content.Context;

public class JPushInterface {

    /**
     * Always null (never registered). The app sends it as registrationId; Retrofit leaves a null
     * form field out.
     */
    public static String getRegistrationID(Context context) {
        return null;
    }
}
