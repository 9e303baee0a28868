/*
 * Shows the security-fund balance and lets the user pay into it or apply to withdraw it. The
 * presenter fetches the account, and accountResult stores the bean, fills the balance text and
 * enables the quit button only for a positive balance. When a minimum is configured, it also warns
 * with one of two dialogs. The pay button opens PayActivity, and a later PaySuccessEvent
 * re-fetches the account. The quit button confirms first and then passes the stored bond amount to
 * the presenter; success re-fetches the account and failure shows the reason, while a GoHomeEvent
 * closes the screen.
 */
package com.torlemex.dispatching.app.login;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.pay.PayActivity;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.dialog.SecurityFundLowDialog;
import com.torlemex.dispatching.dialog.SecurityFundMoreLowDialog;
import com.torlemex.dispatching.dialog.SecurityFundQuitFailDialog;
import com.torlemex.dispatching.eventbus.GoHomeEvent;
import com.torlemex.dispatching.eventbus.PaySuccessEvent;
import com.torlemex.dispatching.mvp.contract.SecurityFundAuthContract;
import com.torlemex.dispatching.mvp.presenter.SecurityFundAuthPresenter;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.torlemex.dispatching.view.ConfirmWhiteButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecurityFundAuthActivity extends BaseActivity<SecurityFundAuthPresenter>
        implements SecurityFundAuthContract.View {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.tv_security_fund_money_label)
    AppCompatTextView tvSecurityFundMoneyLabel;
    @BindView(R.id.tv_mine_money)
    AppCompatTextView tvMineMoney;
    @BindView(R.id.btn_pay_security_fund)
    ConfirmBlueButton btnPaySecurityFund;
    @BindView(R.id.btn_apply_quit)
    ConfirmWhiteButton btnApplyQuit;

    /**
     * Latest account from accountResult; it is null until the first fetch returns, so quit
     * requests are ignored until then.
     */
    private MineAccountBean bean;

    @Override
    public void initPresenter() {
        mPresenter = new SecurityFundAuthPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.service_security_fund_label));
        btnApplyQuit.setEnableds(false, true);
        btnPaySecurityFund.setEnableds(true, true);
        // paySuccess and goHome below are EventBus subscribers, delivered on the main thread.
        isRegisterEventBus(true);
    }

    @Override
    public void initData() {
        // Uses mPresenter, so initPresenter must have set it before this runs.
        mPresenter.getMineAccount(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_security_fund_auth;
    }

    @OnClick({R.id.btn_pay_security_fund, R.id.btn_apply_quit})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_security_fund:
                startActivity(new Intent(this, PayActivity.class));
                break;

            case R.id.btn_apply_quit:
                showConfirmDialog("提示", "申请退出",
                        "您确定要退出保障金吗？", () -> {
                            // The confirm callback reads the stored bean; if no account has
                            // arrived yet, confirming does nothing.
                            if (bean == null) {
                                return;
                            }
                            mPresenter.exitSecurityFund(this, bean.getBondAmount());
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void accountResult(MineAccountBean bean) {
        this.bean = bean;
        tvMineMoney.setText(AppUtil.getDouble(bean.getBondAmount()) + getString(R.string.money_label));
        // A zero or negative balance leaves nothing to withdraw, so the quit button is disabled.
        if (bean.getBondAmount() > 0) {
            btnApplyQuit.setEnableds(true);
        } else {
            btnApplyQuit.setEnableds(false);
        }

        int securityFundConfig = TokenUtil.getSecurityFundConfig();
        // A config of zero or less means no minimum applies, so no warning dialog is shown.
        if (securityFundConfig <= 0) {
            return;
        }

        if (bean.getBondAmount() >= securityFundConfig) {
            return;
        }

        // By here the balance is below the config, so only the half-way mark picks the dialog, and
        // securityFundConfig / 2 is integer division. With a config of 100, a balance of 60 gives
        // the low dialog, while a balance of 50 or 0 is not above 50 and gives the more-low
        // dialog.
        if (bean.getBondAmount() < securityFundConfig && bean.getBondAmount() > (securityFundConfig / 2)) {
            new SecurityFundLowDialog(this).show();
        } else {
            new SecurityFundMoreLowDialog(this).show();
        }
    }

    @Override
    public void exitSuccess() {
        showError("申请成功");
        // Re-fetching refreshes the balance and the quit button after the withdrawal request.
        mPresenter.getMineAccount(this);
    }

    @Override
    public void onFail(String reason) {
        new SecurityFundQuitFailDialog(this, reason).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PaySuccessEvent event) {
        // Re-fetches after a payment so the new balance, the button state and any warning dialog
        // reflect it.
        mPresenter.getMineAccount(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goHome(GoHomeEvent event) {
        finish();
    }
}
