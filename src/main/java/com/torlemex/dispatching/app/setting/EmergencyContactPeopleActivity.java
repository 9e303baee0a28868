/*
 * Edits the emergency contact name and phone number. initData fills both fields from TokenUtil,
 * and every text change then reruns confirmContent, which sets the save button's state. Save sends
 * both texts to the presenter. When the presenter calls setSuccess, the values are written back to
 * TokenUtil, an EditContactPeopleSuccessEvent is posted on EventBus, a message is shown and the
 * screen closes.
 */
package com.torlemex.dispatching.app.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.eventbus.EditContactPeopleSuccessEvent;
import com.torlemex.dispatching.mvp.contract.EmergencyContactPeopleContract;
import com.torlemex.dispatching.mvp.presenter.EmergencyContactPeoplePresenter;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.view.ConfirmBlueButton;

import org.greenrobot.eventbus.EventBus;

public class EmergencyContactPeopleActivity extends BaseActivity<EmergencyContactPeoplePresenter> implements TextWatcher, EmergencyContactPeopleContract.View {

    @BindView(R.id.iv_back) AppCompatImageView ivBack;
    @BindView(R.id.tv_title) AppCompatTextView tvTitle;
    @BindView(R.id.iv_title_right) AppCompatImageView ivTitleRight;


    @BindView(R.id.et_emergency_contact_people) AppCompatEditText etEmergencyContactPeople;
    @BindView(R.id.et_phone) AppCompatEditText etPhone;

    @BindView(R.id.btn_save) ConfirmBlueButton btnSave;


    @Override
    public void initPresenter() {
        mPresenter = new EmergencyContactPeoplePresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.emergency_contact_people_label));

        btnSave.isRound(true);
    }

    @Override
    public void initData() {
        // The listeners are added before the setText calls below, so filling the fields fires
        // onTextChanged and confirmContent sets the button from the stored values; the other order
        // would leave the button in its initial state.
        etEmergencyContactPeople.addTextChangedListener(this);
        etPhone.addTextChangedListener(this);

        etEmergencyContactPeople.setText(TokenUtil.getContactName());
        etPhone.setText(TokenUtil.getContactPhone());
    }

    @OnClick({R.id.btn_save})
    public void viewOnClick(View view){
        if (view.getId() == R.id.btn_save) {
            // Sends the field texts exactly as shown, without trimming, whatever state the button
            // is in.
            mPresenter.setEmergencyContactPeople(this, etEmergencyContactPeople.getText().toString(), etPhone.getText().toString());
        }
    }

    private void confirmContent(){
        String emergencyContactPeople = etEmergencyContactPeople.getText().toString();

        // Only the phone's length is checked: 10 characters
        // disables the button and 11 enables it.
        String phone = etPhone.getText().toString();

        // Example: name "A" with phone "12345678901" (11 characters) gives true, while an empty
        // name or a 12-character phone gives false.
        if (EmptyUtils.isNotEmpty(emergencyContactPeople)
                && phone.length() == 11) {
            btnSave.setEnableds(true);
        }else {
            btnSave.setEnableds(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke in either field, because both share this watcher.
        confirmContent();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setSuccess() {
        // Stores what the fields hold now, which matches what was sent only if they were not
        // edited while the request was pending.
        TokenUtil.putContactName(etEmergencyContactPeople.getText().toString());
        TokenUtil.putContactPhone(etPhone.getText().toString());

        // Posted before finish so subscribers learn of the change even though this screen is
        // closing.
        EventBus.getDefault().post(new EditContactPeopleSuccessEvent());

        showError(getString(R.string.save_success_label));
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_emergency_contact_people;
    }
}
