/*
 * Shows a message with an optional title and optional confirm-button text. A confirm click is
 * reported through the listener, and either button dismisses the dialog. All setup happens in
 * initView from the four values kept at construction.
 */
package com.torlemex.dispatching.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.base.BaseDialog;
import com.torlemex.dispatching.interfaces.OnPublicConfirmListener;
import com.torlemex.dispatching.util.empty.EmptyUtils;

public class PublicConfirmDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.tv_ok)
    AppCompatTextView tvOk;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    private String content;

    private OnPublicConfirmListener listener;
    private String title;
    private String confirmTx;

    public PublicConfirmDialog(@NonNull Context context, String title, String confirmTx, String content, OnPublicConfirmListener listener) {
        super(context);
        this.content = content;
        this.listener = listener;
        this.title = title;
        this.confirmTx = confirmTx;
    }

    @Override
    public void initView() {
        tvContent.setText(content);

        // The title view is made visible only for a non-empty title; otherwise it keeps the
        // visibility the layout gives it.
        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        // An empty or null confirmTx leaves the layout's default OK label in place.
        if (EmptyUtils.isNotEmpty(confirmTx)) {
            tvOk.setText(confirmTx);
        }

        tvCancel.setOnClickListener(v -> dismiss());
        tvOk.setOnClickListener(v -> {
            // With no listener, OK behaves like cancel and just closes the dialog.
            if (listener != null) {
                listener.confirm();
            }
            dismiss();
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_public_confirm;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }
}
