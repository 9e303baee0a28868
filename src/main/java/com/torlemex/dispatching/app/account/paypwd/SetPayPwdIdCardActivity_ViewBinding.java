/*
 * Connects SetPayPwdIdCardActivity's annotated fields, including the ID-card field and the next
 * button, to its layout and routes next-button clicks to viewOnClick. A missing or mistyped id
 * fails while the constructor runs. unbind clears the fields and the saved listener, and it can
 * succeed only once.
 */
package com.torlemex.dispatching.app.account.paypwd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class SetPayPwdIdCardActivity_ViewBinding implements Unbinder {
    private SetPayPwdIdCardActivity target;

    /**
     * Holds the next button so unbind can remove its click listener.
     */
    private View view7f090097;

    @UiThread
    public SetPayPwdIdCardActivity_ViewBinding(SetPayPwdIdCardActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPayPwdIdCardActivity_ViewBinding(final SetPayPwdIdCardActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
        target.llPleaseInputIdCardLabel = Utils.findRequiredViewAsType(source, R.id.ll_please_input_id_card_label, "field 'llPleaseInputIdCardLabel'", LinearLayoutCompat.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'viewOnClick'");
        // Cast to ConfirmBlueButton so the activity can call its isRound and setEnableds methods.
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", ConfirmBlueButton.class);
        view7f090097 = view;
        // Clicks are debounced: after one passes through, further clicks are dropped until a
        // re-enable posted by the first has run on the main thread.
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
        SetPayPwdIdCardActivity target = this.target;
        // A second call throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.llPleaseInputIdCardLabel = null;
        target.etIdCard = null;
        target.btnNext = null;

        // Detaching the listener ends the button's hold on the activity through the anonymous
        // listener.
        view7f090097.setOnClickListener(null);
        view7f090097 = null;
    }
}
