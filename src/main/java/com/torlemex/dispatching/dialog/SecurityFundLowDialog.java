/*
 * Shows a dialog whose pay button opens PayActivity and then closes the dialog, while the close
 * icon only closes it. The handlers in initView and initData use the @BindView fields, which
 * SecurityFundLowDialog_ViewBinding fills from the layout that getLayout names. So both methods
 * must run after binding, or they hit null views.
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

public class SecurityFundLowDialog extends BaseDialog {

    public SecurityFundLowDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        btnPaySecurityFund.setEnableds(true, true);
        ivClose.setOnClickListener(view -> dismiss());
    }

    @Override
    public void initData() {

        // The launch comes before dismiss, so a tap on the pay button always leaves this dialog
        // closed after starting the pay screen.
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
        return R.layout.dialog_security_fund_low;
    }

    @Override
    public void initPresenter()
    {

    }
}
