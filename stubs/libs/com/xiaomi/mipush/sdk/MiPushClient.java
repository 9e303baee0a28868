package com.xiaomi.mipush.sdk;

/*
 * Stand-in for the Xiaomi MiPush SDK's MiPushClient, written for this app from its call sites only
 * (app/util/RegistrationUtil). There is no push service in this build: the device never
 * registers, so there is no registration id.
 */

import android.content.Context;

public class MiPushClient {

    /**
     * Always null (never registered). The app sends it as registrationId; Retrofit leaves a null
     * form field out.
     */
    public static String getRegId(Context context) {
        return null;
    }
}
