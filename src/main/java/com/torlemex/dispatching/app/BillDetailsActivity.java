/*
 * Shows one wallet record. initData sends the record id from the launching intent to
 * AccountRecordDetailsPresenter, which reports back through detailsResult; that method fills in
 * the amount with its sign, the name, the time, the order number and the receiving account. The
 * customer-service label opens CallCustomerServiceDialog, and the dialog's callback requests
 * CALL_PHONE through PermissionX before dialing the number from string resources. mPresenter is
 * created only in initPresenter, so that method must run before initData.
 */
package com.torlemex.dispatching.app;

import android.Manifest;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.AccountRecordDetailsBean;
import com.torlemex.dispatching.dialog.CallCustomerServiceDialog;
import com.torlemex.dispatching.mvp.contract.AccountRecordDetailsContract;
import com.torlemex.dispatching.mvp.presenter.AccountRecordDetailsPresenter;
import com.torlemex.dispatching.util.app.AppHelper;
import com.torlemex.dispatching.util.date.DateUtil;
import com.torlemex.dispatching.util.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单详情
 */
public class BillDetailsActivity extends BaseActivity<AccountRecordDetailsPresenter> implements AccountRecordDetailsContract.View {

    /**
     * Intent extra key for the int record id; if a caller omits it, initData requests id 0.
     */
    public static final String INTENT_TAG_ID = "INTENT_TAG_ID";

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.iv_bill_details)
    AppCompatImageView ivBillDetails;
    @BindView(R.id.tv_money)
    AppCompatTextView tvMoney;
    @BindView(R.id.tv_distribution_money_arrival_label)
    AppCompatTextView tvDistributionMoneyArrivalLabel;
    @BindView(R.id.tv_arrive_money_label)
    AppCompatTextView tvArriveMoneyLabel;
    @BindView(R.id.tv_arrive_money)
    AppCompatTextView tvArriveMoney;
    @BindView(R.id.tv_arrive_date_label)
    AppCompatTextView tvArriveDateLabel;
    @BindView(R.id.tv_arrive_date)
    AppCompatTextView tvArriveDate;
    @BindView(R.id.tv_order_number_label)
    AppCompatTextView tvOrderNumberLabel;
    @BindView(R.id.tv_order_number)
    AppCompatTextView tvOrderNumber;
    @BindView(R.id.tv_arrive_account_label)
    AppCompatTextView tvArriveAccountLabel;
    @BindView(R.id.tv_arrive_account)
    AppCompatTextView tvArriveAccount;
    @BindView(R.id.tv_connect_customer_service_label)
    AppCompatTextView tvConnectCustomerServiceLabel;

    @Override
    public void initPresenter() {
        mPresenter = new AccountRecordDetailsPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.bill_details_label));
    }

    @Override
    public void initData() {
        mPresenter.getAccountRecordDetails(BillDetailsActivity.this, getIntent().getIntExtra(INTENT_TAG_ID, 0));
    }


    @OnClick({R.id.tv_connect_customer_service_label})
    public void viewOnClick(View view) {
        if (view.getId() == R.id.tv_connect_customer_service_label) {
            connectCustomerService();
        }
    }

    private void connectCustomerService() {
        // Hands callCustomerService to the dialog as a callback, so nothing is dialed until the
        // dialog invokes it.
        new CallCustomerServiceDialog(BillDetailsActivity.this, 1, () -> callCustomerService()).show();
    }

    private void callCustomerService() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        // Dialing needs the CALL_PHONE runtime permission. allGranted is true only when that
        // single permission was granted; otherwise a toast says the call failed for lack of
        // permission.
        PermissionX.init(BillDetailsActivity.this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        AppHelper.call(BillDetailsActivity.this, getString(R.string.customer_service_phone_label));
                    } else {
                        ToastUtils.show("拨打失败，缺少拨打电话权限");
                    }

                });
    }

    @Override
    public void detailsResult(AccountRecordDetailsBean bean) {
        // A null bean returns early and leaves every view with its layout default.
        if (bean == null) {
            return;
        }

        // Only cashType 1 gets a "+" prefix; any other value gets "-". For example, cashType 2
        // with a fee that AppUtil.getDouble renders as 10.00 shows "-10.00", followed by the money
        // unit in the second view.
        if (bean.getCashType() == 1) {
            tvMoney.setText("+" + AppUtil.getDouble(bean.getOrderFee()));
            tvArriveMoney.setText("+" + AppUtil.getDouble(bean.getOrderFee()) + getString(R.string.money_label));
        } else {
            tvMoney.setText("-" + AppUtil.getDouble(bean.getOrderFee()));
            tvArriveMoney.setText("-" + AppUtil.getDouble(bean.getOrderFee()) + getString(R.string.money_label));
        }
        tvDistributionMoneyArrivalLabel.setText(bean.getName());
        // createTime is scaled from seconds to milliseconds using a long literal, so 1,700,000,000
        // becomes 1,700,000,000,000 without overflowing int arithmetic.
        tvArriveDate.setText(DateUtil.longToString(bean.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm"));
        tvOrderNumber.setText(bean.getOrderNo());


        // type 1 shows the wallet (钱包) as the receiving account; any other value shows the
        // guarantee deposit (保障金).
        if (bean.getType() == 1) {
            tvArriveAccount.setText("钱包");
        } else {
            tvArriveAccount.setText("保障金");
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_bill_details;
    }
}
