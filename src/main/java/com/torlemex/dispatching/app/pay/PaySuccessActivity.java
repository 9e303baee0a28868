/*
 * Shows the amount just paid and offers two exits: finishing back to the screen below, or going
 * home. The amount is read from the INTENT_TAG_PRICE extra that PayActivity puts, and it is 0 when
 * the extra is absent.
 */
package com.torlemex.dispatching.app.pay;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.eventbus.GoHomeEvent;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.torlemex.dispatching.view.ConfirmWhiteButton;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述 : 支付成功页面
 */
public class PaySuccessActivity extends BaseActivity {

    /**
     * Key for the paid amount as an int extra; PayActivity puts its price under this key.
     */
    public static final String INTENT_TAG_PRICE = "INTENT_TAG_PRICE";
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.btn_to_security_fund)
    ConfirmBlueButton btnToSecurityFund;
    @BindView(R.id.btn_back_home)
    ConfirmWhiteButton btnBackHome;
    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    /**
     * No presenter is created; this screen only reads its intent.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initView() {
        btnToSecurityFund.setEnableds(true, true);
        btnBackHome.setEnableds(true, true);
        // The amount is formatted with AppUtil.getDouble, like the price on the payment screen.
        tvPrice.setText("实付" + getString(R.string.money_by_es_label) + AppUtil.getDouble(getIntent().getIntExtra(INTENT_TAG_PRICE, 0)));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_to_security_fund, R.id.btn_back_home})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_to_security_fund:
                // Finishing returns to whatever screen is below this one in the back stack.
                finish();
                break;
            case R.id.btn_back_home:
                // With auth state 0, home is reached by posting GoHomeEvent to its listeners;
                // otherwise MainActivity is started directly. Both paths close this screen.
                if (TokenUtil.getAuthState() == 0) {
                    EventBus.getDefault().post(new GoHomeEvent());
                    finish();
                } else {
                    //跳到首页
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                break;
        }
    }
}
