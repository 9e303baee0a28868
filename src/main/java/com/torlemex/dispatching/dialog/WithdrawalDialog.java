/*
 * Shows a payment password prompt with the amount and the receiving bank, and hands the typed
 * password to an OnPayPwdCompleteListener. The constructor only stores its arguments; initView
 * writes them into the bound views and registers the handlers, so it must run after binding.
 * Closing through the close icon never calls the listener. Finishing the password entry calls the
 * listener, if one is set, and then closes the dialog.
 */
package com.torlemex.dispatching.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.base.BaseDialog;
import com.torlemex.dispatching.interfaces.OnPayPwdCompleteListener;
import com.torlemex.dispatching.view.PayPasswordEditText;

public class WithdrawalDialog extends BaseDialog {

    private OnPayPwdCompleteListener completeListener;
    private String bankName;
    private String price;
    private int state;

    public WithdrawalDialog(@NonNull Context context, String bankName, String price, int state, OnPayPwdCompleteListener listener) {
        super(context);
        this.completeListener = listener;
        this.bankName = bankName;
        this.state = state;
        this.price = price;
    }

    @Override
    public void initView() {
        ivClose.setOnClickListener(view -> dismiss());
        tvBankName.setText(bankName);
        tvValue.setText(price);
        // For state 1 the label and the bank name are overwritten with fixed text, so the bankName
        // argument is not shown. Any other state keeps the label's layout text and shows bankName.
        if (state == 1) {
            //余额支付
            tvArrivalBankLabel.setText("支付方式");
            tvBankName.setText("余额");
        }
        etPwd.setOnPayPasswordCompleteListener(s -> {
            if (completeListener != null) {
                completeListener.pwd(s);
            }
            dismiss();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdrawal;
    }

    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.tv_please_input_pay_pwd_label)
    AppCompatTextView tvPleaseInputPayPwdLabel;
    @BindView(R.id.tv_value)
    AppCompatTextView tvValue;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_arrival_bank_label)
    AppCompatTextView tvArrivalBankLabel;
    @BindView(R.id.tv_bank_name)
    AppCompatTextView tvBankName;
    @BindView(R.id.et_pwd)
    PayPasswordEditText etPwd;

    @Override
    public void initPresenter() {

    }
}
