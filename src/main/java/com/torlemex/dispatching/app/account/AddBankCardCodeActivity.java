/*
 * Second step of adding a bank card: it shows the phone number from TokenUtil masked by
 * AppHelper.hidePhone, lets the user request a verification code and submits that code with the
 * card details passed in through intent extras. The work is delegated to AddBankCardCodePresenter,
 * which reports back through sendCodeSuccess and addSuccess. On success it posts
 * AddBankCardSuccessEvent on the default EventBus and closes, so other screens learn of the new
 * card without a result intent. The customer-service link asks for CALL_PHONE permission before
 * dialing.
 */
package com.torlemex.dispatching.app.account;

import android.Manifest;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.BankListBean;
import com.torlemex.dispatching.dialog.CallCustomerServiceDialog;
import com.torlemex.dispatching.eventbus.AddBankCardSuccessEvent;
import com.torlemex.dispatching.mvp.contract.AddBankCardCodeContract;
import com.torlemex.dispatching.mvp.presenter.AddBankCardCodePresenter;
import com.torlemex.dispatching.util.app.AppHelper;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.toast.ToastUtils;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.torlemex.dispatching.view.SendCodeTextView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddBankCardCodeActivity extends BaseActivity<AddBankCardCodePresenter> implements AddBankCardCodeContract.View{

    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.phone_number_label)
    AppCompatTextView phoneNumberLabel;
    @BindView(R.id.et_code)
    AppCompatEditText etCode;
    @BindView(R.id.tv_send_code)
    SendCodeTextView tvSendCode;
    @BindView(R.id.tv_tips)
    AppCompatTextView tvTips;
    @BindView(R.id.btn_commit)
    ConfirmBlueButton btnCommit;
    @BindView(R.id.tv_connect_service)
    AppCompatTextView tvConnectService;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_code_hide)
    AppCompatTextView tvCodeHide;

    /**
     * Intent extra keys: the bank entry is read with getSerializableExtra, and the address and
     * card number are read as strings.
     */
    public static final String INTENT_TAG_BANK_LIST_BEAN = "INTENT_TAG_BANK_LIST_BEAN";
    public static final String INTENT_TAG_CARD_ADDRESS = "INTENT_TAG_CARD_ADDRESS";
    public static final String INTENT_TAG_CARD_NUMBER = "INTENT_TAG_CARD_NUMBER";

    @Override
    public int getLayout() {
        return R.layout.activity_add_bank_card_code;
    }

    /**
     * Set in initView; null if the extra was absent, and in that case passed to the presenter as
     * null.
     */
    private BankListBean bean;

    @Override
    public void initPresenter() {
        mPresenter = new AddBankCardCodePresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.add_bank_card_label));
        tvPhone.setText(AppHelper.hidePhone(TokenUtil.getPhone()));
        bean = (BankListBean) getIntent().getSerializableExtra(INTENT_TAG_BANK_LIST_BEAN);
        btnCommit.isRound(true);
    }

    @Override
    public void initData() {
        // In the shown code this watcher is the only place that changes the commit button's
        // enabled state: typing one digit enables it, and clearing the field disables it, as
        // judged by EmptyUtils.isNotEmpty.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; both hold the same text at this point.
                if (EmptyUtils.isNotEmpty(etCode.getText().toString())){
                    btnCommit.setEnableds(true);
                }else {
                    btnCommit.setEnableds(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_send_code,R.id.btn_commit,R.id.tv_connect_service})
    public void viewOnClick(View view){
        switch (view.getId()){
            case R.id.tv_send_code:
                mPresenter.sendCode(this);
                break;
            case R.id.btn_commit:
                // The address and card number are read from the intent on each click rather than
                // cached, while the bank bean comes from the field set in initView.
                mPresenter.addBankCard(this,getIntent().getStringExtra(INTENT_TAG_CARD_ADDRESS),bean,getIntent().getStringExtra(INTENT_TAG_CARD_NUMBER),etCode.getText().toString());
                break;
            case R.id.tv_connect_service:
                connectCustomerService();
                break;
        }
    }

    private void connectCustomerService(){
        // The second argument and the lambda are handed to CallCustomerServiceDialog, so dialing
        // happens only when that dialog invokes callCustomerService.
        new CallCustomerServiceDialog(this, 1, () -> callCustomerService()).show();
    }

    private void callCustomerService(){
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CALL_PHONE);
        // explainReasonBeforeRequest lets PermissionX show its rationale before the system prompt;
        // since only one permission is requested, allGranted is true only when CALL_PHONE was
        // granted.
        PermissionX.init(this).permissions(list).explainReasonBeforeRequest().request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted){
                    // Dials the number held in the customer_service_phone_label string resource.
                    AppHelper.call(AddBankCardCodeActivity.this,getString(R.string.customer_service_phone_label));
                }else{
                    // A denial only shows a toast; the request is not repeated.
                    ToastUtils.show("拨打失败，缺少拨打电话权限");
                }
            }
        });
    }

    @Override
    public void sendCodeSuccess() {
        tvSendCode.start();
    }

    @Override
    public void addSuccess() {
        // The event carries no data and is posted before finish, so subscribers learn only that a
        // card was added.
        showError("添加成功");
        EventBus.getDefault().post(new AddBankCardSuccessEvent());
        finish();
    }
}
