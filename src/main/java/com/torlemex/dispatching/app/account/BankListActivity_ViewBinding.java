/*
 * Assigns BankListActivity's view fields from its layout and clears them again. The one-argument
 * constructor searches the activity window's decor view. Each lookup fails when a view with that
 * id is missing or has another type. unbind nulls its own target first and then every field, so it
 * works once and a second call throws.
 */
package com.torlemex.dispatching.app.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.WaveSideBar;

public class BankListActivity_ViewBinding implements Unbinder {
    private BankListActivity target;

    @UiThread
    public BankListActivity_ViewBinding(BankListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankListActivity_ViewBinding(BankListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
        target.rvBankList = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'rvBankList'", RecyclerView.class);
        target.waveSideBar = Utils.findRequiredViewAsType(source, R.id.wave_side_bar, "field 'waveSideBar'", WaveSideBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankListActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No listeners are attached by this binding, so clearing the fields is all unbind has to
        // undo.
        target.tvTitle = null;
        target.ivBack = null;
        target.ivTitleRight = null;
        target.etSearch = null;
        target.rvBankList = null;
        target.waveSideBar = null;
    }
}
