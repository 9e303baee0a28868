/*
 * Collects an ID-card entry while setting the pay password and hands it to the presenter for
 * checking. The next button is enabled only while the field holds exactly six characters. A click
 * sends the current text to SetPayPwdIdCardPresenter, and a passed check arrives through
 * checkSuccess, which opens the code screen with the entry attached. The screen also listens for
 * SetPayPwdSuccessEvent and closes itself when one is posted, so it does not stay behind once the
 * password is set.
 */
package com.torlemex.dispatching.app.account.paypwd;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.eventbus.SetPayPwdSuccessEvent;
import com.torlemex.dispatching.mvp.contract.SetPayPwdIdCardContract;
import com.torlemex.dispatching.mvp.presenter.SetPayPwdIdCardPresenter;
import com.torlemex.dispatching.view.ConfirmBlueButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetPayPwdIdCardActivity extends BaseActivity<SetPayPwdIdCardPresenter> implements SetPayPwdIdCardContract.View {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;
    @BindView(R.id.ll_please_input_id_card_label)
    LinearLayoutCompat llPleaseInputIdCardLabel;
    @BindView(R.id.et_id_card)
    AppCompatEditText etIdCard;
    @BindView(R.id.btn_next)
    ConfirmBlueButton btnNext;

    @Override
    public int getLayout() {
        return R.layout.activity_set_pay_pwd_idcard;
    }

    @Override
    public void initPresenter() {
        mPresenter = new SetPayPwdIdCardPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.set_pay_pwd_label));
        // Turns on the event-bus registration that setPwdSuccess depends on.
        btnNext.isRound(true);
        isRegisterEventBus(true);
    }

    @Override
    public void initData() {
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is read from the field rather than from s. For example, 5 or 7 characters
                // disable the button and only 6 enables it. The content of the characters is not
                // checked here.
                if (etIdCard.getText().toString().length() == 6) {
                    btnNext.setEnableds(true);
                } else {
                    btnNext.setEnableds(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick(R.id.btn_next)
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The text is read at click time, so the value checked is what the field shows at
                // that moment.
                mPresenter.checkIdCard(this, etIdCard.getText().toString());
                break;
        }
    }

    /**
     * 验证身份证后
     */
    @Override
    public void checkSuccess() {
        // The field text is read again and passed under "INTENT_TAG_ID_CARD". This activity is not
        // finished here; it waits for the success event to close it.
        startActivity(new Intent(this, SetPayPwdCodeActivity.class).
                putExtra("INTENT_TAG_ID_CARD", etIdCard.getText().toString()));
    }

    /**
     * Runs on the main thread whatever thread posts the event, so finish is called on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPwdSuccess(SetPayPwdSuccessEvent event) {
        finish();
    }

}
