/*
 * Shows one point-of-interest title and asks the user to confirm it. Confirming hands the same
 * bean back through the nested callback interface and closes the dialog, while cancelling only
 * closes it. The bean and listener are kept from construction. initView fills the text views and
 * initData wires the two buttons, and both rely on the bound views already being in place.
 */
package com.torlemex.dispatching.dialog;

import android.content.Context;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.base.BaseDialog;
import com.torlemex.dispatching.bean.GdMapPoiBean;

public class JobAddressConfirmDialog extends BaseDialog {
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.ll_content)
    LinearLayoutCompat llContent;
    @BindView(R.id.tv_tips)
    AppCompatTextView tvTips;
    @BindView(R.id.ll_bottom)
    LinearLayoutCompat llBottom;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.tv_confirm)
    AppCompatTextView tvConfirm;

    private GdMapPoiBean data;
    private OnConfirmAddressOnClickListener listener;

    public JobAddressConfirmDialog(@NonNull Context context, GdMapPoiBean data, OnConfirmAddressOnClickListener listener) {
        super(context);
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void initView() {
        // The tips string resource is parsed as HTML, so any markup in it is rendered as styled
        // text rather than shown literally.
        tvTips.setText(Html.fromHtml(context.getString(R.string.job_address_confirm_tips_label)));
        // data must be non-null here, because its title is read without a check.
        tvAddress.setText(data.getTitle());
    }

    @Override
    public void initData() {
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            // A null listener is allowed: the dialog still dismisses, it just reports no choice.
            if (listener != null) {
                listener.confirm(data);
            }
            dismiss();
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_job_address_confirm;
    }

    public interface OnConfirmAddressOnClickListener {
        void confirm(GdMapPoiBean data);
    }
}
