/*
 * Connects ChooseCityActivity's annotated fields to its layout, including the search field,
 * current-city label and city list, and routes taps on the refresh icon to viewOnClick. A missing
 * or mistyped id fails while the constructor runs. unbind clears the fields and detaches the saved
 * listener, and it can succeed only once.
 */
package com.torlemex.dispatching.app.location;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
    private ChooseCityActivity target;

    /**
     * Holds the refresh icon so unbind can remove its click listener.
     */
    private View view7f090090;

    @UiThread
    public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
        target.etCitySearch = Utils.findRequiredViewAsType(source, R.id.et_choose_city_search, "field 'etCitySearch'", AppCompatEditText.class);
        target.currentCity = Utils.findRequiredViewAsType(source, R.id.tv_choose_city_current_city, "field 'currentCity'", AppCompatTextView.class);
        // The refresh icon is both a field and a click source, so it is found as a plain View,
        // kept, and then cast.
        view = Utils.findRequiredView(source, R.id.btn_choose_city_current_city_refresh, "field 'btnRefreshCurrent' and method 'viewOnClick'");
        target.btnRefreshCurrent = Utils.castView(view, R.id.btn_choose_city_current_city_refresh, "field 'btnRefreshCurrent'", AppCompatImageView.class);
        view7f090090 = view;
        // Debounced: after a click is accepted, further clicks are dropped until a re-enable it
        // posts has run. This also covers the performClick made in initData.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.viewOnClick(clickView);
            }
        });
        target.rvChooseCity = Utils.findRequiredViewAsType(source, R.id.rv_choose_city, "field 'rvChooseCity'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCityActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.ivTitleRight = null;
        target.etCitySearch = null;
        target.currentCity = null;
        target.btnRefreshCurrent = null;
        target.rvChooseCity = null;

        // Removing the listener releases the activity reference held by the anonymous listener.
        view7f090090.setOnClickListener(null);
        view7f090090 = null;
    }
}
