/*
 * Assigns MineAccountActivity's view fields from its layout and routes clicks on seven views to
 * viewOnClick. Plain fields are found and typed in one step. Each clickable view is found first,
 * cast into its field and kept in a private View field, so unbind can detach its listener later.
 * The wallet amount label has no activity field and is bound only for its click. unbind nulls the
 * target, clears every activity field, then removes each stored listener; a second call throws.
 */
package com.torlemex.dispatching.app.account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.view.ConfirmBlueButton;

public class MineAccountActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard in unbind uses this to detect a repeat call.
     */
    private MineAccountActivity target;

    /**
     * Kept so unbind can still reach the clicked views: by then the target's fields are nulled,
     * and the label view never had a field.
     */
    private View ivTitleRightView;
    private View btnWithdrawalView;
    private View tvBankCardLabelView;
    private View tvAccountRecordLabelView;
    private View tvSecurityFundLabelView;
    private View tvWalletValueView;
    private View walletAmountMoneyLabelView;

    @UiThread
    public MineAccountActivity_ViewBinding(MineAccountActivity target) {
        // Without an explicit source, the activity window's decor view is searched, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAccountActivity_ViewBinding(MineAccountActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        View view;
        // The lookup and the cast are split so the untyped view can get a listener and be stored.
        // The description names both field and method for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'viewOnClick'");
        target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
        ivTitleRightView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick. Each
        // bound view passes itself on, so viewOnClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'viewOnClick'");
        target.btnWithdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", ConfirmBlueButton.class);
        btnWithdrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        // llAccount, tvAccountValue and tvUnAccountValue are bound as fields only, with no
        // listener.
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.tv_bank_card_label, "field 'tvBankCardLabel' and method 'viewOnClick'");
        target.tvBankCardLabel = Utils.castView(view, R.id.tv_bank_card_label, "field 'tvBankCardLabel'", AppCompatTextView.class);
        tvBankCardLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_record_label, "field 'tvAccountRecordLabel' and method 'viewOnClick'");
        target.tvAccountRecordLabel = Utils.castView(view, R.id.tv_account_record_label, "field 'tvAccountRecordLabel'", AppCompatTextView.class);
        tvAccountRecordLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_security_fund_label, "field 'tvSecurityFundLabel' and method 'viewOnClick'");
        target.tvSecurityFundLabel = Utils.castView(view, R.id.tv_security_fund_label, "field 'tvSecurityFundLabel'", AppCompatTextView.class);
        tvSecurityFundLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        target.tvAccountValue = Utils.findRequiredViewAsType(source, R.id.tv_account_value, "field 'tvAccountValue'", AppCompatTextView.class);
        target.tvUnAccountValue = Utils.findRequiredViewAsType(source, R.id.tv_un_account_value, "field 'tvUnAccountValue'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wallet_value, "field 'tvWalletValue' and method 'viewOnClick'");
        target.tvWalletValue = Utils.castView(view, R.id.tv_wallet_value, "field 'tvWalletValue'", AppCompatTextView.class);
        tvWalletValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        // No cast or field assignment here: the view serves only as a click source, matching the
        // tv_wallet_amount_money_label case in viewOnClick.
        view = Utils.findRequiredView(source, R.id.tv_wallet_amount_money_label, "method 'viewOnClick'");
        walletAmountMoneyLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineAccountActivity target = this.target;
        // Throws on a second call before touching the stored views, which the first call already
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.ivTitleRight = null;
        target.btnWithdrawal = null;
        target.llAccount = null;
        target.tvBankCardLabel = null;
        target.tvAccountRecordLabel = null;
        target.tvSecurityFundLabel = null;
        target.tvAccountValue = null;
        target.tvUnAccountValue = null;
        target.tvWalletValue = null;

        // Listeners are removed through the stored views, which still point at the clicked views
        // after the activity's fields were nulled above; each stored reference is then dropped
        // too.
        ivTitleRightView.setOnClickListener(null);
        ivTitleRightView = null;
        btnWithdrawalView.setOnClickListener(null);
        btnWithdrawalView = null;
        tvBankCardLabelView.setOnClickListener(null);
        tvBankCardLabelView = null;
        tvAccountRecordLabelView.setOnClickListener(null);
        tvAccountRecordLabelView = null;
        tvSecurityFundLabelView.setOnClickListener(null);
        tvSecurityFundLabelView = null;
        tvWalletValueView.setOnClickListener(null);
        tvWalletValueView = null;
        walletAmountMoneyLabelView.setOnClickListener(null);
        walletAmountMoneyLabelView = null;
    }
}
