/*
 * Shows a success notice with one button that closes the dialog and then finishes the activity
 * that opened it.
 */
package com.torlemex.dispatching.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.base.BaseDialog;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class QualificationAuthSuccessDialog extends BaseDialog {
    @BindView(R.id.btn_know)
    ConfirmBlueButton btnKnow;

    public QualificationAuthSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        btnKnow.setEnableds(true, true);
        // The context is cast to Activity on click, so the dialog must be built with an Activity
        // context, or the click throws ClassCastException.
        btnKnow.setOnClickListener(v -> {
            dismiss();
            ((Activity) context).finish();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_qualification_auth_success;
    }
}
