/*
 * Connects PayPwdManagerActivity's annotated fields to the views in its layout and routes clicks
 * on both buttons to viewOnClick. Construction must happen after the layout is set, since each
 * lookup fails if its id is absent or its view is of another type. unbind undoes this once: it
 * clears the fields and detaches the listeners whose views it saved.
 */
package com.torlemex.dispatching.app.account.paypwd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class PayPwdManagerActivity_ViewBinding implements Unbinder {
    private PayPwdManagerActivity target;

    /**
     * Kept so unbind can remove the click listener from the not-remember button; view7f09009c does
     * the same for the remember button.
     */
    private View view7f090098;
    private View view7f09009c;

    @UiThread
    public PayPwdManagerActivity_ViewBinding(PayPwdManagerActivity target) {
        // With no root given, lookups search the whole window from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayPwdManagerActivity_ViewBinding(final PayPwdManagerActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
        // Found as a plain View first so one reference can carry the listener and be kept in
        // view7f090098, then cast for the typed field.
        view = Utils.findRequiredView(source, R.id.btn_not_remember, "field 'btnNotRemember' and method 'viewOnClick'");
        target.btnNotRemember = Utils.castView(view, R.id.btn_not_remember, "field 'btnNotRemember'", AppCompatButton.class);
        view7f090098 = view;
        // The debouncing listener lets one click through, then drops further clicks until a
        // re-enable it posts has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.viewOnClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_remember, "field 'btnRemember' and method 'viewOnClick'");
        target.btnRemember = Utils.castView(view, R.id.btn_remember, "field 'btnRemember'", AppCompatButton.class);
        view7f09009c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.viewOnClick(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayPwdManagerActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.tvPhone = null;
        target.btnNotRemember = null;
        target.btnRemember = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        view7f090098.setOnClickListener(null);
        view7f090098 = null;
        view7f09009c.setOnClickListener(null);
        view7f09009c = null;
    }
}
