/*
 * Collects a new bank card's bank, card number and branch address, then passes them on to
 * AddBankCardCodeActivity. The chosen bank and a scanned card number arrive through EventBus
 * events. A shared TextWatcher groups the typed number into blocks of four and re-checks whether
 * the next button may be enabled. PermissionX gates the card scanner behind camera and storage
 * permissions, and the customer service call behind CALL_PHONE. The page closes itself when an
 * AddBankCardSuccessEvent arrives.
 */
package com.torlemex.dispatching.app.account;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.BankListBean;
import com.torlemex.dispatching.dialog.CallCustomerServiceDialog;
import com.torlemex.dispatching.eventbus.AddBankCardSuccessEvent;
import com.torlemex.dispatching.eventbus.BankCardScanResultEvent;
import com.torlemex.dispatching.eventbus.BankListSelectEvent;
import com.torlemex.dispatching.util.app.AppHelper;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.toast.ToastUtils;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description： 绑定新银行卡页面
 */

public class AddBankActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_connect_service)
    AppCompatTextView tvConnectService;

    @BindView(R.id.tv_add_bank_express_name_label)
    AppCompatTextView tvAddBankExpressNameLabel;
    @BindView(R.id.tv_express_name)
    AppCompatTextView tvExpressName;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_bank_card_number_label)
    AppCompatTextView tvBankCardNumberLabel;
    @BindView(R.id.iv_camera)
    AppCompatImageView ivCamera;
    @BindView(R.id.et_bank_card_number)
    AppCompatEditText etBankCardNumber;
    @BindView(R.id.tv_bank)
    AppCompatTextView tvBank;
    @BindView(R.id.tv_open_bank_address_label)
    AppCompatTextView tvOpenBankAddressLabel;
    @BindView(R.id.et_bank_address)
    AppCompatEditText etBankAddress;
    @BindView(R.id.tv_affiliated_bank_label)
    AppCompatTextView tvAffiliatedBankLabel;
    @BindView(R.id.btn_next)
    ConfirmBlueButton btnNext;
    @BindView(R.id.tv_tips)
    AppCompatTextView tvTips;

    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;

    /**
     * Bank chosen in BankListActivity and delivered through BankListSelectEvent. It stays null
     * until then, which keeps checkData from enabling the next button, and it is passed on as an
     * extra.
     */
    private BankListBean bankData;


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.add_bank_card_label));
        // Turned on so the three @Subscribe methods below receive the bank, scan and success
        // events.
        isRegisterEventBus(true);

        //平台商名称隐藏部分字符
        tvExpressName.setText(AppUtil.getHideName(TokenUtil.getExpressName()));

        btnNext.isRound(true);
    }

    /**
     * Both input fields share one watcher, so any change to either re-runs checkData and also
     * regroups the card number.
     */
    @Override
    public void initData() {
        //银行卡号输入监听
        etBankCardNumber.addTextChangedListener(watcher);

        //开户行地址输入监听
        etBankAddress.addTextChangedListener(watcher);

    }

    @OnClick({R.id.tv_connect_service, R.id.iv_camera, R.id.tv_bank, R.id.btn_next})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next: //下一步
                // The card number is sent with its grouping spaces removed, e.g. "6222 0212 3"
                // goes as "622202123"; the address is sent exactly as typed, untrimmed.
                startActivity(new Intent(this, AddBankCardCodeActivity.class)
                        .putExtra("INTENT_TAG_BANK_LIST_BEAN", bankData)
                        .putExtra("INTENT_TAG_CARD_NUMBER", etBankCardNumber.getText().toString().trim().replace(" ", ""))
                        .putExtra("INTENT_TAG_CARD_ADDRESS", etBankAddress.getText().toString())
                );
                break;
            case R.id.iv_camera: //扫码
                registerPermission();
                break;
            case R.id.tv_bank: //选择银行
                startActivity(new Intent(this, BankListActivity.class));
                break;
            case R.id.tv_connect_service: //联系客服
                connectCustomerService();
                break;
            default:
                break;
        }
    }

    //联系客服
    private void connectCustomerService() {
        // The dialog is given callCustomerService as its callback, so the call only starts from
        // inside the dialog.
        new CallCustomerServiceDialog(this, 1, this::callCustomerService).show();
    }

    //实际拨打客服电话
    private void callCustomerService() {

        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);

        // The number in the string resource is dialled only when CALL_PHONE is granted; otherwise
        // a toast explains the failure.
        PermissionX.init(this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        AppHelper.call(this, getString(R.string.customer_service_phone_label));
                    } else {
                        ToastUtils.show("拨打失败，缺少拨打电话权限");
                    }
                });

    }

    //动态申请权限：拍照、文件读写
    private void registerPermission() {
        // All three permissions must be granted before the scan screen opens; a partial grant
        // shows the settings hint instead.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PermissionX.init(this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) { //必要权限同意之后的回调
                        startActivity(new Intent(this, BankCardScanActivity.class));
                    } else { //必要权限拒绝之后的回调
                        ToastUtils.show("缺少必要权限，请前往设置打开相应权限");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectBankListResult(BankListSelectEvent event) {
        // checkData is called here because choosing a bank changes no text field, so the watcher
        // would not re-check on its own.
        bankData = event.getData();
        tvBank.setText(event.getData().getName());
        checkData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bankCardScanResult(BankCardScanResultEvent event) {
        // setText fires the watcher, so a scanned number is regrouped into fours and the button
        // state is checked again.
        etBankCardNumber.setText(event.getCard());
    }

    /**
     * 添加银行卡成功，关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSuccess(AddBankCardSuccessEvent event) {
        // Closes this form once the success event arrives.
        finish();
    }

    /**
     * 判断输入框内容：控制下一步按钮的点击事件
     */
    private void checkData() {
        // The button is enabled only when a bank is selected and both the card number and the
        // address are non-empty.
        if (bankData != null && EmptyUtils.isNotEmpty(etBankCardNumber.getText().toString())
                && EmptyUtils.isNotEmpty(etBankAddress.getText().toString())) {
            btnNext.setEnableds(true);
        } else {
            btnNext.setEnableds(false);
        }
    }

    //银行卡输入卡号监听
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        // Runs for edits to either field, so the next button follows both inputs.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkData();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Always works on the card field, even when the address field changed, and strips
            // spaces first so earlier grouping is undone.
            String contents = etBankCardNumber.getText().toString().trim().replace(" ", "");
            int length = contents.length();
            // Fewer than 4 characters are left as typed: "622" stays as is, while "62220" becomes
            // "6222 0".
            if (length >= 4) {
                // The watcher is detached during setText; otherwise the new text would call
                // afterTextChanged again without end.
                etBankCardNumber.removeTextChangedListener(watcher);
                String res = "";
                for (int i = 0; i < contents.length(); i++) {
                    res += contents.charAt(i);
                    // A space follows every fourth character, so "12345678" builds "1234 5678 "
                    // and the trailing space is cut below.
                    if ((i + 1) % 4 == 0) {
                        res += " ";
                    }
                }
                if (res.endsWith(" ")) {
                    res = res.substring(0, res.length() - 1);
                }
                etBankCardNumber.setText(res);
                etBankCardNumber.addTextChangedListener(watcher);
                // Moves the cursor to the end after the text is replaced, so an edit in the middle
                // of the number leaves the cursor at the end.
                etBankCardNumber.setSelection(etBankCardNumber.getText().toString().length());
            }

        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_add_bank;
    }


}
