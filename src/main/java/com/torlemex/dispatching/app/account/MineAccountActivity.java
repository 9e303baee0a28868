/*
 * Shows the user's account balance, unbooked balance, security fund and wallet amount, and routes
 * taps to related screens. initData asks the presenter for the account, and accountResult writes
 * the formatted figures and keeps the wallet amount for the withdrawal screen. Withdrawal depends
 * on the pay password state: with state 0 a dialog offers to set one, otherwise the withdrawal
 * screen opens. A WithdrawalSuccessEvent from EventBus repeats the account request so the figures
 * are refreshed.
 */
package com.torlemex.dispatching.app.account;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.AccountTipsActivity;
import com.torlemex.dispatching.app.account.paypwd.SetPayPwdIdCardActivity;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.eventbus.WithdrawalSuccessEvent;
import com.torlemex.dispatching.mvp.contract.MineAccountContract;
import com.torlemex.dispatching.mvp.presenter.MineAccountPresenter;
import com.torlemex.dispatching.view.ConfirmBlueButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineAccountActivity extends BaseActivity<MineAccountPresenter>
        implements MineAccountContract.View {
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.btn_withdrawal)
    ConfirmBlueButton btnWithdrawal;
    @BindView(R.id.ll_account)
    LinearLayoutCompat llAccount;
    @BindView(R.id.tv_account_value)
    AppCompatTextView tvAccountValue;
    @BindView(R.id.tv_security_fund_label)
    AppCompatTextView tvSecurityFundLabel;
    @BindView(R.id.tv_un_account_value)
    AppCompatTextView tvUnAccountValue;
    @BindView(R.id.tv_wallet_value)
    AppCompatTextView tvWalletValue;
    @BindView(R.id.tv_bank_card_label)
    AppCompatTextView tvBankCardLabel;
    @BindView(R.id.tv_account_record_label)
    AppCompatTextView tvAccountRecordLabel;

    /**
     * Wallet amount from the last accountResult, passed to WithdrawalActivity; it is 0 until the
     * first result, so a withdrawal tap before the data loads sends 0.
     */
    private int walletValue;

    @Override
    public void initPresenter() {
        mPresenter = new MineAccountPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mine_account;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.mine_account_label));
        tvTitle.setTextColor(getResources().getColor(R.color.color_white));
        ivBack.setImageResource(R.mipmap.iv_back_white);
        ivTitleRight.setImageResource(R.mipmap.iv_statistics_description_white);
        btnWithdrawal.setEnableds(true, true);

        isRegisterEventBus(true);
    }

    @Override
    public void initData() {
        // The same request is repeated by withdrawalSuccess after each withdrawal.
        mPresenter.getMineAccount(this);
    }

    @OnClick({R.id.iv_title_right,
            R.id.btn_withdrawal,
            R.id.tv_bank_card_label,
            R.id.tv_account_record_label,
            R.id.tv_security_fund_label,
            R.id.tv_wallet_value,
            R.id.tv_wallet_amount_money_label})
    public void viewOnClick(View view) {
        // iv_title_right opens the about-the-wallet page.
        switch (view.getId()) {
            case R.id.iv_title_right:// 关于钱包
                startActivity(new Intent(this, AccountTipsActivity.class));
                break;
            case R.id.btn_withdrawal:// 提现
                // Only state 0 takes the dialog branch; any other value opens withdrawal directly.
                // The dialog's action starts the pay password setup, not a withdrawal.
                if (TokenUtil.getPayPwdState() == 0) {
                    showConfirmDialog("提示", "去设置",
                            "为保证您的账户资金安全，请设置支付密码", () ->
                                    startActivity(new Intent(this,
                                            SetPayPwdIdCardActivity.class)));
                } else {
                    startActivity(new Intent(this, WithdrawalActivity.class)
                            .putExtra("INTENT_TAG_WALLET_VALUE", walletValue));
                }
                break;
            case R.id.tv_bank_card_label:// 银行卡管理
                startActivity(new Intent(this, MineBankListActivity.class));
                break;
            case R.id.tv_account_record_label:// 账户记录
                startActivity(new Intent(this, AccountRecordActivity.class));
                break;
            // The account record, security fund and wallet entries all open AccountRecordActivity
            // and differ only in the INTENT_TAG_STATE extra: none, 2 or 1.
            case R.id.tv_security_fund_label:// 保证金
                startActivity(new Intent(this, AccountRecordActivity.class)
                        .putExtra("INTENT_TAG_STATE", 2));
                break;
            // The wallet amount and its label fall through to one case, so both send state 1.
            case R.id.tv_wallet_value:// 钱包
            case R.id.tv_wallet_amount_money_label:// 钱包余额
                startActivity(new Intent(this, AccountRecordActivity.class)
                        .putExtra("INTENT_TAG_STATE", 1));
                break;
            default:
                break;
        }
    }

    @Override
    public void accountResult(MineAccountBean data) {
        // A null result returns before anything is written, leaving the previous figures and
        // walletValue in place.
        if (data == null) return;
        /**钱包余额*/
        walletValue = data.getWalletAmount();
        // 账户余额
        tvAccountValue.setText(AppUtil.getDouble(data.getBalance()));
        // 保证金
        String securityFundLabel = getString(R.string.security_fund_label) + "  "
                + getString(R.string.money_by_es_label) + AppUtil.getDouble(data.getBondAmount());
        // The security fund view holds one combined string: the label, two spaces, the
        // money_by_es_label string and the formatted bond amount.
        tvSecurityFundLabel.setText(securityFundLabel);
        // 未入账余额
        tvUnAccountValue.setText(AppUtil.getDouble(data.getUnAccount()));
        // 钱包余额
        tvWalletValue.setText(AppUtil.getDouble(data.getWalletAmount()));
    }

    /**
     * Delivered on the main thread whatever thread posted the event; a withdrawal changes the
     * balances, so the account is requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawalSuccess(WithdrawalSuccessEvent event) {
        mPresenter.getMineAccount(this);
    }
}
