package com.bigkoo.pickerview.listener;

/*
 * Stand-in for Android-PickerView's CustomListener, written for this app from its call sites only
 * (util/picker/PickerUtil): receives the root of the layout given to setLayoutRes, once, when the
 * picker is built, so the app can wire its own buttons.
 */

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
