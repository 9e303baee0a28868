/*
 * Shows the dialog_security_fund_more_low layout with a pay button that opens PayActivity and
 * closes the dialog, plus a close icon that only closes it. Its view fields come from
 * SecurityFundMoreLowDialog_ViewBinding. Both initView and initData dereference those fields, so
 * they must run after binding.
 */
package com.torlemex.dispatching.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.pay.PayActivity;
import com.torlemex.dispatching.base.BaseDialog;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class SecurityFundMoreLowDialog extends BaseDialog {

    public SecurityFundMoreLowDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        btnPaySecurityFund.setEnableds(true, true);
        ivClose.setOnClickListener(view -> dismiss());
    }

    @Override
    public void initData() {

        // Dismissal follows the launch, so the pay screen is still started even though the dialog
        // goes away in the same tap.
        btnPaySecurityFund.setOnClickListener(view -> {
            context.startActivity(new Intent(context, PayActivity.class));
            dismiss();
        });

    }

    @BindView(R.id.ll_content)
    LinearLayoutCompat llContent;
    @BindView(R.id.btn_pay_security_fund)
    ConfirmBlueButton btnPaySecurityFund;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;

    @Override
    public int getLayout()
    {
        return R.layout.dialog_security_fund_more_low;
    }

    @Override
    public void initPresenter()
    {

    }
}
