/*
 * Runs the order payment screen: it loads the price, the wallet balance and the pay-password
 * state, lets the user pick account balance, WeChat or Alipay, and starts the matching payment.
 * Tapping a method tile calls changePayUi, which sets payMethod and paySubType and enables or
 * disables the pay button from the balance. Tapping pay dispatches on payMethod either to the
 * presenter or to the password dialog. Presenter callbacks return an Alipay order string, a WeChat
 * request bean or an account success, and the WeChat result comes back as an EventBus event. Every
 * success path posts PaySuccessEvent, opens PaySuccessActivity with the price and finishes this
 * screen.
 */
package com.torlemex.dispatching.app.pay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.account.paypwd.SetPayPwdIdCardActivity;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.MineAccountBean;
import com.torlemex.dispatching.bean.PayOrderWechatBean;
import com.torlemex.dispatching.bean.PayResult;
import com.torlemex.dispatching.bean.UserInfoBean;
import com.torlemex.dispatching.dialog.WithdrawalDialog;
import com.torlemex.dispatching.eventbus.PaySuccessEvent;
import com.torlemex.dispatching.eventbus.PaySuccessWechatEvent;
import com.torlemex.dispatching.mvp.contract.PayContract;
import com.torlemex.dispatching.mvp.presenter.PayPresenter;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述 : 支付页面
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.tv_pay_price_label)
    AppCompatTextView tvPayPriceLabel;
    @BindView(R.id.tv_account_money_low_tips_label)
    AppCompatTextView tvAccountMoneyLowTipsLabel;
    @BindView(R.id.ll_pay_by_account)
    LinearLayoutCompat llPayByAccount;
    @BindView(R.id.cl_pay_by_account)
    ConstraintLayout clPayByAccount;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.cl_pay_by_wechat)
    ConstraintLayout clPayByWechat;
    @BindView(R.id.cl_pay_by_ali)
    ConstraintLayout clPayByAli;
    @BindView(R.id.iv_check_box_by_account)
    AppCompatImageView ivCheckBoxByAccount;
    @BindView(R.id.iv_check_box_by_wechat)
    AppCompatImageView ivCheckBoxByWechat;
    @BindView(R.id.iv_check_box_by_ali)
    AppCompatImageView ivCheckBoxByAli;
    @BindView(R.id.btn_pay)
    ConfirmBlueButton btnPay;
    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_mine_account)
    AppCompatTextView tvMineAccount;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    /**
     * Payment channel sent to the presenter: 1 Alipay, 2 WeChat, 3 account balance. It stays 0
     * until a tile is tapped, and a tap on pay then matches no case and does nothing.
     */
    private int payMethod;
    /**
     * Sub type passed along with payMethod; changePayUi sets 10 for Alipay, 20 for WeChat and 0
     * for the account.
     */
    private int paySubType;
    /**
     * Amount from securityFundConfigResult, used for the balance check and forwarded to the
     * success page.
     */
    private int price;
    /**
     * Wallet data from accountResult. It is null until that callback runs, and while it is null
     * the account branch of changePayUi skips the balance check.
     */
    private MineAccountBean bean;

    @Override
    public void initPresenter() {
        mPresenter = new PayPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.confirm_order_label));
        // Registration is needed so that wechatPaySuccess receives the WeChat result event.
        isRegisterEventBus(true);
    }

    @Override
    public void initData() {
        // These three requests fill price, bean and the stored pay-password state through the
        // result callbacks below.
        mPresenter.getSecurityFundConfig(this);
        mPresenter.getMineAccount(this);
        mPresenter.getUserInfo(this);
    }

    @OnClick({R.id.cl_pay_by_ali, R.id.cl_pay_by_wechat, R.id.cl_pay_by_account, R.id.btn_pay})
    public void viewOnClick(View view) {
        // Tile ids map to changePayUi types 1 account, 2 WeChat and 3 Alipay, which are not the
        // same numbers that payMethod ends up holding.
        switch (view.getId()) {
            case R.id.cl_pay_by_ali:
                changePayUi(3);
                break;
            case R.id.cl_pay_by_account:
                changePayUi(1);
                break;
            case R.id.cl_pay_by_wechat:
                changePayUi(2);
                break;
            case R.id.btn_pay:
                // payMethod values come from changePayUi, so Alipay (1) and WeChat (2) first
                // request an order from the presenter, while the account (3) asks for the pay
                // password.
                switch (payMethod) {
                    case 1:
                        mPresenter.getPayOrderByAli(this, payMethod, paySubType);
                        break;
                    case 2:
                        mPresenter.getPayOrderByWechat(this, payMethod, paySubType);
                        break;
                    case 3:
                        accountPay();
                        break;
                }
                break;
        }
    }

    private void accountPay() {
        //判断用户是否设置了支付密码
        if (TokenUtil.getPayPwdState() == 0) {
            // State 0 is the value stored by userInfoResult. Without a pay password the user is
            // sent to set one, and no payment starts.
            showConfirmDialog("提示", "去设置", "为保证您的账户资金安全，请设置支付密码", () -> {
                startActivity(new Intent(this, SetPayPwdIdCardActivity.class));
            });
            return;
        }

        //弹出输入密码弹窗
        WithdrawalDialog withdrawalDialog = new WithdrawalDialog(this, null, getString(R.string.money_by_es_label) + tvPrice.getText().toString(), 1, pwd -> {
            // The entered password goes to the presenter with the current method and sub type;
            // payOrderResultByAccount is the success callback for this request.
            mPresenter.getPayOrderByAccount(this, payMethod, paySubType, pwd);

        });

        withdrawalDialog.show();

    }

    /**
     * 修改支付方式ui
     *
     * @param type
     */
    private void changePayUi(int type) {
        // All three boxes and the low-balance tip are reset first, so only the chosen tile ends up
        // selected.
        ivCheckBoxByAccount.setImageResource(R.mipmap.iv_check_box_normal);
        ivCheckBoxByWechat.setImageResource(R.mipmap.iv_check_box_normal);
        ivCheckBoxByAli.setImageResource(R.mipmap.iv_check_box_normal);
        tvAccountMoneyLowTipsLabel.setVisibility(View.GONE);
        switch (type) {
            case 1:
                ivCheckBoxByAccount.setImageResource(R.mipmap.iv_check_box_select);
                payMethod = 3;
                paySubType = 0;
                // Returning here skips the button update at the end, so the pay button keeps
                // whatever enabled state it had before.
                if (bean == null) {
                    return;
                }
                //余额不足提示
                if (bean.getWalletAmount() < price) {
                    // Example: a wallet amount of 500 with a price of 1000 shows the tip, and the
                    // check below then disables the pay button.
                    tvAccountMoneyLowTipsLabel.setVisibility(View.VISIBLE);
                }

                break;
            case 2:
                ivCheckBoxByWechat.setImageResource(R.mipmap.iv_check_box_select);
                payMethod = 2;
                paySubType = 20;
                break;
            case 3:
                ivCheckBoxByAli.setImageResource(R.mipmap.iv_check_box_select);
                payMethod = 1;
                paySubType = 10;
                break;
        }

        // The tip's visibility alone decides the button state, so choosing WeChat or Alipay, which
        // leave the tip hidden, enables the button.
        if (tvAccountMoneyLowTipsLabel.getVisibility() == View.VISIBLE) {
            btnPay.setEnableds(false);
        }else {
            btnPay.setEnableds(true);
        }
    }

    @Override
    public void payOrderResultByWechat(PayOrderWechatBean bean) {
        // Builds a PayReq from the server fields and sends it to WeChat. No result comes back
        // here; this screen reacts only to a later PaySuccessWechatEvent.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq payReq = new PayReq();
        String appid = bean.getAppid();
        payReq.appId = appid;
        payReq.packageValue = bean.getPackageStr();
        payReq.partnerId = bean.getPartnerid();
        payReq.prepayId = bean.getPrepayid();
        payReq.sign = bean.getSign();
        payReq.timeStamp = bean.getTimestamp();
        payReq.nonceStr = bean.getNoncestr();

        wxapi.sendReq(payReq);

    }

    @Override
    public void payOrderResultByAli(String orderInfo) {
        // An empty order string starts no payment and shows no message.
        if (EmptyUtils.isEmpty(orderInfo)) {
            return;
        }
        // payV2 blocks until the user finishes, so it runs on a new thread, and its result map is
        // posted to handler so the UI work happens there.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            handler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 marks an Alipay result. The obj is either parsed from a JSON string into
            // PayResult or read as a map under its resultStatus key, and status 9000 in either
            // form takes the success path.
            if (msg.what == 1) {
                if (msg.obj instanceof String) {
                    PayResult payResult = new Gson().fromJson(msg.obj.toString(), PayResult.class);
                    payResult.getResult();
                    int resultCode = payResult.getResultStatus();
                    if (resultCode == 9000) {
                        EventBus.getDefault().post(new PaySuccessEvent());
                        startActivity(new Intent(PayActivity.this, PaySuccessActivity.class).putExtra(PaySuccessActivity.INTENT_TAG_PRICE, price));
                        finish();
                    } else {
                        // resultStatus 为非9000则代表支付失败
                        showError("支付失败");
                    }
                } else if (msg.obj instanceof HashMap) {
                    HashMap hashMap = (HashMap) msg.obj;
                    String resultStatus = hashMap.get("resultStatus").toString();
                    if (resultStatus.equals("9000")) {
                        EventBus.getDefault().post(new PaySuccessEvent());
                        startActivity(new Intent(PayActivity.this, PaySuccessActivity.class).putExtra(PaySuccessActivity.INTENT_TAG_PRICE, price));
                        finish();
                    } else {
                        showError("支付失败");
                    }
                }
            }
        }
    };

    @Override
    public void payOrderResultByAccount() {
        // This is the same success sequence as the Alipay and WeChat paths: notify listeners, open
        // the success page with price, then close this screen.
        EventBus.getDefault().post(new PaySuccessEvent());
        startActivity(new Intent(this, PaySuccessActivity.class).putExtra(PaySuccessActivity.INTENT_TAG_PRICE, price));
        finish();
    }

    /**
     * 获取账户余额
     *
     * @param bean
     */
    @Override
    public void accountResult(MineAccountBean bean) {
        // Stored so that a later tap on the account tile can compare the balance with price.
        this.bean = bean;
        tvMineAccount.setText(getString(R.string.now_account_money_label) + AppUtil.getDouble(bean.getWalletAmount()) + getString(R.string.money_label));
    }

    @Override
    public void securityFundConfigResult(int price) {
        this.price = price;
        // Shown through AppUtil.getDouble, the same formatting used for the balance text.
        tvPrice.setText(AppUtil.getDouble(price));
    }

    @Override
    public void userInfoResult(UserInfoBean bean) {
        // Caches the pay-password state that accountPay later reads through
        // TokenUtil.getPayPwdState.
        TokenUtil.putPayPwdState(bean.getSetPayPasswordState());
    }

    /**
     * 微信支付成功跳到支付成功页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(PaySuccessWechatEvent event) {
        //code 为 0 表示支付成功
        int code = event.getCode();
        // Any other code leaves the user on this screen with no message.
        if (code == 0) {
            EventBus.getDefault().post(new PaySuccessEvent());
            startActivity(new Intent(PayActivity.this, PaySuccessActivity.class).putExtra(PaySuccessActivity.INTENT_TAG_PRICE, price));
            finish();
        }
    }

}
