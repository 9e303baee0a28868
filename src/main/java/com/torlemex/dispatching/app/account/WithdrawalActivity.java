/*
 * Shows the wallet balance passed in the starting Intent, lets the user pick a bank card and type
 * an amount, and submits a withdrawal through WithdrawalPresenter. onTextChanged checks each edit
 * of the amount field against a minimum of 10, a maximum of 10000 and the balance. It enables the
 * button only for a valid amount and stores that amount and its 1% fee, both in hundredths, in
 * orderFee and brokerFee. The presenter reports back through mineBankCardResult, withdrawalSuccess
 * and accountResult. A successful withdrawal refetches the account, so walletValue follows the new
 * balance.
 */
package com.torlemex.dispatching.app.account;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.bean.MineBankCardListBean;
import com.torlemex.dispatching.dialog.MineBankCardDialog;
import com.torlemex.dispatching.dialog.WithdrawalDialog;
import com.torlemex.dispatching.eventbus.AddBankCardSuccessEvent;
import com.torlemex.dispatching.eventbus.WithdrawalSuccessEvent;
import com.torlemex.dispatching.mvp.contract.WithdrawalContract;
import com.torlemex.dispatching.mvp.presenter.WithdrawalPresenter;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.glide.GlideUtils;
import com.torlemex.dispatching.view.ConfirmBlueButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现
 */
public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter>
        implements TextWatcher, WithdrawalContract.View {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_nick_name)
    AppCompatTextView tvNickName;
    @BindView(R.id.tv_available_balance_label)
    AppCompatTextView tvAvailableBalanceLabel;
    @BindView(R.id.cl_user_info)
    ConstraintLayout clUserInfo;
    @BindView(R.id.iv_bank_card)
    AppCompatImageView ivBankCard;
    @BindView(R.id.tv_bank_card)
    AppCompatTextView tvBankCard;
    @BindView(R.id.ll_bank_card)
    LinearLayoutCompat llBankCard;
    @BindView(R.id.tv_withdrawal_amount_label)
    AppCompatTextView tvWithdrawalAmountLabel;
    @BindView(R.id.et_withdrawal_amount)
    AppCompatEditText etWithdrawalAmount;
    @BindView(R.id.tv_withdrawal_amount_all_label)
    AppCompatTextView tvWithdrawalAmountAllLabel;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.btn_withdrawal)
    ConfirmBlueButton btnWithdrawal;
    @BindView(R.id.tv_service_charge_label)
    AppCompatTextView tvServiceChargeLabel;
    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;

    /**
     * 钱包金额
     */
    private int walletValue;
    /**
     * 银行卡列表
     */
    private List<MineBankCardListBean> mineBankData;
    /**
     * 选中的银行卡
     */
    private MineBankCardListBean selectBank;
    /**
     * 服务费
     */
    private int brokerFee;
    /**
     * 提现金额
     */
    private int orderFee;
    /**
     * 钱包金额传递标签
     */
    public final static String INTENT_TAG_WALLET_VALUE = "INTENT_TAG_WALLET_VALUE";

    @Override
    public void initPresenter() {
        mPresenter = new WithdrawalPresenter();
    }

    @Override
    public void initView() {
        // walletValue is in hundredths, since the balance check multiplies the typed amount by 100
        // before comparing. Without the extra it is 0, so any amount of at least 10 fails the
        // balance check: 10 becomes 1000, which is above 0.
        walletValue = getIntent().getIntExtra(INTENT_TAG_WALLET_VALUE, 0);
        tvTitle.setText(getString(R.string.withdrawal_label));
        tvTitleRight.setText(getString(R.string.withdraw_rule_label));
        //头像
        GlideUtils.loadImgAsCircle(this, TokenUtil.getHead(), ivHead);
        //昵称
        tvNickName.setText(AppUtil.getHideName(TokenUtil.getExpressName()));
        // The balance text is built from walletValue through AppUtil.getDouble; accountResult
        // rebuilds this same text after a withdrawal.
        tvAvailableBalanceLabel.setText(getString(R.string.available_balance_label) + "    "
                + getString(R.string.money_by_es_label) + AppUtil.getDouble(walletValue));
        btnWithdrawal.isRound(true);
        // Created once here and then filled in place by mineBankCardResult; the same list object
        // is handed to MineBankCardDialog.
        mineBankData = new ArrayList<>();
        isRegisterEventBus(true);
    }

    @Override
    public void initData() {
        etWithdrawalAmount.addTextChangedListener(this);
        // Called with false, so a non-empty result selects the first card instead of opening the
        // picker dialog.
        mPresenter.getMineBankCardList(this, false);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs on every edit, including the edits this method makes itself: each setText inside
     * re-enters it with the new text before the outer call continues, so the nested call checks
     * the rewritten value. The currency label is treated as a one-character prefix, which is why
     * substring(1) strips it before parsing.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        try {
            //金额不为空的处理
            if (!EmptyUtils.isEmpty(etWithdrawalAmount.getText().toString())) {
                //只输入了货币符号
                if (etWithdrawalAmount.getText().toString().length() == 1 &&
                        etWithdrawalAmount.getText().toString().equals(getString(R.string.money_by_es_label))) {
                    // Clearing re-enters this method with empty text, which hides the fee and
                    // disables the button. The outer call then reads the empty text, fails to
                    // parse it and ends in the catch block.
                    etWithdrawalAmount.setText("");
                    tvServiceChargeLabel.setVisibility(View.GONE);
                    //按钮不可点击
                    btnWithdrawal.setEnableds(false);
                }
                //拿到原数据
                String money = etWithdrawalAmount.getText().toString();
                //包含货币符号处理
                if (etWithdrawalAmount.getText().toString().contains(getString(R.string.money_by_es_label))) {
                    //截去货币符号
                    money = money.substring(1);
                }
                //小数点后两位
                if (AppUtil.checkIsDoublePointTwo(Double.valueOf(money)) > 2) {
                    //小数点两位后。不可继续输出。
                    etWithdrawalAmount.setText(etWithdrawalAmount.getText().toString()
                            .substring(0, etWithdrawalAmount.getText().toString().length() - 1));
                    // Removing the last character re-enters this method, which checks the shorter
                    // text. The selection call puts the cursor back at the end, because setText
                    // moves it to the start.
                    etWithdrawalAmount.setSelection(etWithdrawalAmount.getText().toString().length());
                } else {
                    //输入金额不为空
                    double moneyValue = Double.valueOf(money);
                    //单笔提现最低金额限制是10元
                    if (moneyValue < 10) {
                        //不包含货币符号处理显示
                        if (!etWithdrawalAmount.getText().toString().contains(getString(R.string.money_by_es_label))) {
                            // Prefixing the label re-enters this method. The nested call finds the
                            // label, strips it and reaches this same branch without rewriting
                            // again, so the prefix is added only once. Typing 5 into an empty
                            // field leaves the label followed by 5.
                            etWithdrawalAmount.setText(getString(R.string.money_by_es_label) + money);
                            //光标切换到位
                            etWithdrawalAmount.setSelection(etWithdrawalAmount.getText().toString().length());
                        }
                        tvServiceChargeLabel.setVisibility(View.GONE);
                        //按钮不可点击
                        btnWithdrawal.setEnableds(false);
                    } else {
                        //每笔提现扣除1%服务费
                        double service = moneyValue * 0.01;
                        //如果提现金额大于钱包余额
                        if (Math.round(moneyValue * 100) > walletValue) {
                            //提示余额不足
                            tvServiceChargeLabel.setText(getString(R.string.service_charge_fail_label));
                            // The balance check compares in fen: a wallet of 1999 allows 19.99.
                            tvServiceChargeLabel.setTextColor(getResources().getColor(R.color.color_FA5050));
                            // The balance is tested before the 10000 cap, so an amount past both
                            // limits gets this balance message. With walletValue 500000, entering
                            // 20000 gives 2000000, which is above the balance, and the cap branch
                            // is never reached.
                            tvServiceChargeLabel.setVisibility(View.VISIBLE);
                            //不包含货币符号处理显示
                            if (!etWithdrawalAmount.getText().toString().contains(getString(R.string.money_by_es_label))) {
                                etWithdrawalAmount.setText(getString(R.string.money_by_es_label) + money);
                                //光标切换到位
                                etWithdrawalAmount.setSelection(etWithdrawalAmount.getText().toString().length());
                            }
                            //按钮不可点击
                            btnWithdrawal.setEnableds(false);
                        } else if (moneyValue > 10000) {
                            //不包含货币符号处理显示
                            if (!etWithdrawalAmount.getText().toString().contains(getString(R.string.money_by_es_label))) {
                                etWithdrawalAmount.setText(getString(R.string.money_by_es_label) + money);
                                //光标切换到位
                                etWithdrawalAmount.setSelection(etWithdrawalAmount.getText().toString().length());
                            }
                            //按钮不可点击
                            btnWithdrawal.setEnableds(false);
                            // Reached only when the amount is within the balance, so this message
                            // can appear only when walletValue is above 1000000.
                            tvServiceChargeLabel.setText(getString(R.string.service_charge_fail_two_label));
                            tvServiceChargeLabel.setTextColor(getResources().getColor(R.color.color_FA5050));
                            tvServiceChargeLabel.setVisibility(View.VISIBLE);
                        } else {
                            // Reached only for 10 <= amount <= 10000 and within the balance.
                            // Only this branch sets brokerFee and orderFee from the text.
                            tvServiceChargeLabel.setVisibility(View.VISIBLE);
                            // The fee is 1% of the amount. Entering 250 shows 2.5 and stores
                            // brokerFee 250 and orderFee 25000 in hundredths; both are rounded
                            // to the fen, as the fee is shown.
                            tvServiceChargeLabel.setText(getString(R.string.service_charge_label)
                                    + AppUtil.getDouble(service) + getString(R.string.money_label));
                            //服务费
                            brokerFee = (int) Math.round(service * 100);
                            //提现金额
                            orderFee = (int) Math.round(moneyValue * 100);
                            // Another example: 12.34 gives a fee of 0.1234, so brokerFee is 12 and
                            // orderFee is 1234. Both fields keep these values when a later edit
                            // makes the amount invalid, because those branches only disable the
                            // button.
                            tvServiceChargeLabel.setTextColor(getResources().getColor(R.color.color_333333));
                            //按钮可以点击
                            btnWithdrawal.setEnableds(true);
                            //不包含货币符号处理显示
                            if (!etWithdrawalAmount.getText().toString().contains(getString(R.string.money_by_es_label))) {
                                etWithdrawalAmount.setText(getString(R.string.money_by_es_label) + money);
                                //光标切换到位
                                etWithdrawalAmount.setSelection(etWithdrawalAmount.getText().toString().length());
                            }
                        }
                    }
                }
            } else {
                //隐藏服务费
                tvServiceChargeLabel.setVisibility(View.GONE);
                //按钮不可点击
                btnWithdrawal.setEnableds(false);
            }
        } catch (Exception e) {
            // Text that does not parse as a number ends up here, and cannot be withdrawn.
            e.printStackTrace();
            btnWithdrawal.setEnableds(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public int getLayout() {
        // The generated binding looks up every @BindView and @OnClick id in this layout, so each
        // of those ids must exist in it.
        return R.layout.activity_withdrawal;
    }

    /**
     * WithdrawalActivity_ViewBinding wires the four listed views to this method through debounced
     * listeners.
     */
    @OnClick({R.id.tv_withdrawal_amount_all_label, R.id.ll_bank_card,
            R.id.tv_title_right, R.id.btn_withdrawal})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            //提现
            case R.id.btn_withdrawal:
                //无可用银行卡不可提现
                if (selectBank == null) {
                    // A card is set only by mineBankCardResult or by the picker dialog, so this
                    // covers a bank list that came back empty or has not arrived.
                    showError("无可用银行卡");
                    return;
                }
                // The amount is not checked again here; putWithdrawal sends the orderFee and
                // brokerFee stored by the last valid edit.
                putWithdrawal();
                break;
            //银行卡(无银行卡跳转添加银行卡)
            case R.id.ll_bank_card:
                if (mineBankData != null && mineBankData.size() > 0) {
                    // Opens the picker over the loaded cards; with none loaded, the user goes to
                    // add one, and an AddBankCardSuccessEvent reloads the list through addSuccess.
                    showDialog();
                } else {
                    startActivity(new Intent(this, AddBankActivity.class));
                }
                break;
            //提现规则
            case R.id.tv_title_right:
                startActivity(new Intent(this, WithdrawRuleActivity.class));
                break;
            //全部提现
            case R.id.tv_withdrawal_amount_all_label:
                //提现金额
                orderFee = walletValue;
                // setText re-runs onTextChanged, which for a valid amount sets orderFee again from
                // the text: walletValue 1999 shows 19.99, and orderFee stays 1999.
                // Below 10 or above 10000, orderFee stays at walletValue while the button is
                // disabled.
                etWithdrawalAmount.setText(getString(R.string.money_by_es_label) + AppUtil.getDouble(walletValue));
                etWithdrawalAmount.setSelection(etWithdrawalAmount.getText().toString().length());
                return;
            default:
                break;
        }
    }

    /**
     * 提交提现
     */
    private void putWithdrawal() {
        // The dialog receives the field's raw text, currency label included. The request is sent
        // only when the dialog's callback fires, with params passed through unchanged and the
        // amounts taken from brokerFee and orderFee in hundredths.
        new WithdrawalDialog(this, selectBank.getBankName(),
                etWithdrawalAmount.getText().toString(), 0, params -> {
            mPresenter.putWithdrawal(this, selectBank.getBankName(),
                    brokerFee, selectBank.getCardNo(), orderFee,
                    TokenUtil.getExpressName(), params);
        }).show();
    }

    /**
     * Delivered on the main thread. Reloading with false makes the result select the first card of
     * the new list rather than open the picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSuccess(AddBankCardSuccessEvent event) {
        mPresenter.getMineBankCardList(this, false);
    }

    @Override
    public void mineBankCardResult(List<MineBankCardListBean> data, boolean isAdd) {
        // A null or empty result changes nothing: the previous list and selection stay as they
        // were.
        if (data != null && data.size() > 0) {
            mineBankData.clear();
            mineBankData.addAll(data);
            // isAdd chooses between letting the user pick from the dialog and taking the first
            // card without asking.
            if (isAdd) {
                showDialog();
            } else {
                selectBank = mineBankData.get(0);
                GlideUtils.loadImg(this, selectBank.getBankIcon(), ivBankCard);
                // Shows the bank name and the last four characters of the card number, so the card
                // number must be at least four characters long or substring throws.
                tvBankCard.setText(selectBank.getBankName() + "(尾号" +
                        selectBank.getCardNo().substring(selectBank.getCardNo().length() - 4) + ")");
            }
        }
    }

    @Override
    public void withdrawalSuccess() {
        // Posted to the default EventBus for any subscribers. The account reload that follows
        // updates walletValue through accountResult.
        EventBus.getDefault().post(new WithdrawalSuccessEvent());
        showError("提现成功");
        mPresenter.getMineAccount(this);
    }

    @Override
    public void accountResult(MineAccountBean data) {
        // Updates the label and walletValue, which the amount checks use, after a withdrawal.
        walletValue = data.getWalletAmount();
        tvAvailableBalanceLabel.setText(getString(R.string.available_balance_label) + "    "
                + getString(R.string.money_by_es_label) + AppUtil.getDouble(data.getWalletAmount()));
    }

    /**
     * 显示银行卡列表Dialog
     */
    private void showDialog() {
        // The callback replaces selectBank and updates the card row the same way
        // mineBankCardResult does, including the four-character tail of the card number.
        new MineBankCardDialog(this, mineBankData, bankCard -> {
            selectBank = bankCard;
            GlideUtils.loadImg(this, selectBank.getBankIcon(), ivBankCard);
            tvBankCard.setText(selectBank.getBankName() + "(尾号" +
                    selectBank.getCardNo().substring(selectBank.getCardNo().length() - 4) + ")");
        }).show();
    }

}
