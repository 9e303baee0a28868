package com.torlemex.dispatching.util;

/**
 * Guards against repeated taps. Note the meaning: true means the click may be handled, false means
 * it repeats the previous allowed click within MIN_CLICK_DELAY and should be dropped.
 */
public class OnClickUtil {

    private static final long MIN_CLICK_DELAY = 500;

    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
