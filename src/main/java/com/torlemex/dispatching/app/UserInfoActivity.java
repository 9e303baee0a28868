/*
 * Shows the user's job address and emergency contact name, read from stored token data, and lets
 * the user change both. Tapping the address opens a location picker whose result arrives as a
 * LocationResultEvent. The chosen address is held in a field while the presenter saves the
 * coordinates, and only the presenter's success callback displays it and broadcasts a user
 * refresh. Contact edits are picked up through EditContactPeopleSuccessEvent by rereading the
 * stored name.
 */
package com.torlemex.dispatching.app;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.location.LocationActivity;
import com.torlemex.dispatching.app.setting.EmergencyContactPeopleActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.eventbus.EditContactPeopleSuccessEvent;
import com.torlemex.dispatching.eventbus.LocationResultEvent;
import com.torlemex.dispatching.eventbus.RefreshUserEvent;
import com.torlemex.dispatching.mvp.contract.UserInfoContract;
import com.torlemex.dispatching.mvp.presenter.UserInfoPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;

    @BindView(R.id.tv_job_address_label)
    AppCompatTextView tvJobAddressLabel;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.tv_emergency_contact_people_label)
    AppCompatTextView tvEmergencyContactPeopleLabel;
    @BindView(R.id.tv_friendship_tips_label)
    AppCompatTextView tvFriendshipTipsLabel;
    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.tv_contact_name)
    AppCompatTextView tvContactName;

    /**
     * Pending address from the latest location result; it reaches the screen only in
     * setAddressSuccess.
     */
    private String address;

    @Override
    public int getLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initPresenter() {
        mPresenter = new UserInfoPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.user_info_label));

        tvAddress.setText(TokenUtil.getAddress());

        // The @Subscribe handlers below receive events only while this activity is registered with
        // EventBus.
        isRegisterEventBus(true);
    }

    @Override
    public void initData() {
        tvContactName.setText(TokenUtil.getContactName());
    }

    @OnClick({R.id.tv_job_address_label, R.id.tv_address, R.id.tv_emergency_contact_people_label})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            // The label and the address text both open the same location picker.
            case R.id.tv_address:
            case R.id.tv_job_address_label:
                startActivity(new Intent(this, LocationActivity.class));
                break;
            case R.id.tv_emergency_contact_people_label:
                startActivity(new Intent(this, EmergencyContactPeopleActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationResult(LocationResultEvent event) {
        // Stored before the save request so that setAddressSuccess can display it; a second
        // location event arriving before the callback overwrites it.
        address = event.getAddress();
        mPresenter.setJobAddress(this, String.valueOf(event.getLat()), String.valueOf(event.getLng()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editContactPeopleSuccess(EditContactPeopleSuccessEvent event) {
        // The event carries no data, so the new name is read back from TokenUtil and must already
        // be saved there when the event is posted.
        tvContactName.setText(TokenUtil.getContactName());
    }

    @Override
    public void setAddressSuccess() {
        tvAddress.setText(address);
        // Tells other subscribers that user data changed once the address has been saved.
        EventBus.getDefault().post(new RefreshUserEvent());
    }

}
