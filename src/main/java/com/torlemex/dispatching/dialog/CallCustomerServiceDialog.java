package com.torlemex.dispatching.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.base.BaseDialog;
import com.torlemex.dispatching.interfaces.OnCallCustomerServiceListener;

/**
 * 拨打电话确认。type 1 联系客服（显示客服电话），type 2 联系用户。
 */
public class CallCustomerServiceDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.tv_call)
    AppCompatTextView tvCall;

    private int type;
    private OnCallCustomerServiceListener listener;

    public CallCustomerServiceDialog(@NonNull Context context, int type, OnCallCustomerServiceListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void initView() {
        if (type == 2) {
            tvTitle.setText(context.getString(R.string.call_dialog_member_title_label));
            tvContent.setText(context.getString(R.string.call_dialog_member_tips_label));
        } else {
            tvTitle.setText(context.getString(R.string.call_dialog_customer_service_title_label));
            tvContent.setText(context.getString(R.string.customer_service_phone_label));
        }
    }

    @Override
    public void initData() {
        tvCancel.setOnClickListener(v -> dismiss());
        // The listener runs before dismiss; the caller asks for the call permission and dials.
        tvCall.setOnClickListener(v -> {
            if (listener != null) {
                listener.call();
            }
            dismiss();
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_call_customer_service;
    }
}
