/*
 * Converts dp and sp values to whole pixels using the display's density factors.
 */
package com.torlemex.dispatching.util.dp;

import android.content.Context;

/**
 * dp / sp to pixels, rounded to the nearest int.
 */
public class DpUtils {

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds half up: 3dp at density 1.5 is 4.5, which gives 5.
        return (int) (dpValue * density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }
}
