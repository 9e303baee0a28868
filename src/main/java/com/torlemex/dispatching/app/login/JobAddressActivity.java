/*
 * Lets the user set a work location and submit it. On each creation it asks PermissionX for seven
 * phone, location, network and storage permissions. The first full grant starts a one-shot
 * location fix through GdMapUtils. A later grant, triggered by tapping the address, opens
 * LocationActivity instead, and its choice comes back as a LocationResultEvent on the main thread.
 * Both paths write the shared lat/lng strings, show the address and enable the join button, which
 * passes lat/lng to the presenter; the presenter's success callback opens
 * DistributionAuthActivity.
 */
package com.torlemex.dispatching.app.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.location.LocationActivity;
import com.torlemex.dispatching.app.setting.SettingActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.eventbus.LocationResultEvent;
import com.torlemex.dispatching.mvp.contract.JobAddressContract;
import com.torlemex.dispatching.mvp.presenter.JobAddressPresenter;
import com.torlemex.dispatching.util.app.AppHelper;
import com.torlemex.dispatching.util.map.GdMapUtils;
import com.torlemex.dispatching.util.toast.ToastUtils;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description : 上岗地点
 */
public class JobAddressActivity extends BaseActivity<JobAddressPresenter> implements JobAddressContract.View {

    @BindView(R.id.tv_top)
    AppCompatTextView tvTop;
    @BindView(R.id.iv_job_address_bg)
    AppCompatImageView ivJobAddressBg;
    @BindView(R.id.tv_select_job_address_label)
    AppCompatTextView tvSelectJobAddressLabel;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.btn_join)
    ConfirmBlueButton btnJoin;
    @BindView(R.id.iv_menu)
    AppCompatImageView ivMenu;
    @BindView(R.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R.id.tv_setting)
    AppCompatTextView tvSetting;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Coordinates are kept as strings made by String.valueOf on a double, so 30.5 becomes "30.5".
     * They stay null until a fix succeeds or an event arrives, and whichever of the two comes
     * later wins.
     */
    private String lat, lng;

    /**
     * While false, a full permission grant starts automatic location. Tapping the address sets it
     * to true and nothing resets it, so every grant after that opens the map picker instead.
     */
    private boolean isOnClickPermission = false;

    @Override
    public int getLayout() {
        return R.layout.activity_job_address;
    }

    @Override
    public void initPresenter() {
        mPresenter = new JobAddressPresenter();
    }

    @Override
    public void initView() {
        // Registers this activity with EventBus so that locationResult can receive the picker's
        // result.
        isRegisterEventBus(true);

        //手机号
        tvAccount.setText(getString(R.string.hello_label) + TokenUtil.getPhone());
    }

    /**
     * The permission request runs on every creation with isOnClickPermission still false, so a
     * full grant here always leads to startLocation.
     */
    @Override
    public void initData() {
        //注册授权
        registerLocationPermission();
    }

    /**
     * A single handler serves four views and dispatches on the view id. The lint suppression
     * covers the gravity constant passed to openDrawer.
     */
    @OnClick({R.id.tv_address, R.id.btn_join, R.id.iv_menu, R.id.tv_setting})
    @SuppressLint("WrongConstant")
    public void viewOnClick(View view) {
        switch (view.getId()) {
            // Sends whatever lat/lng currently hold. They are set only by a successful fix or by a
            // LocationResultEvent.
            case R.id.btn_join:
                //选择上岗地点
                mPresenter.setJobAddress(this, lat, lng);
                break;
            // The open is posted to the drawer's message queue, so it runs after work already
            // queued there. Gravity.END opens the drawer on the end side.
            case R.id.iv_menu:
                //打开侧边栏
                drawerLayout.post(() -> drawerLayout.openDrawer(Gravity.END));
                break;
            //重新设置地址
            case R.id.tv_address:
                // The flag is set before the request so that the grant callback takes the
                // LocationActivity branch rather than auto-locating.
                isOnClickPermission = true;
                registerLocationPermission();
                break;
            case R.id.tv_setting:
                //设置
                startActivity(new Intent(this, SettingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 注册授权
     */
    private void registerLocationPermission() {
        // All seven entries must be granted. A partial grant counts as a denial in the callback
        // below.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_WIFI_STATE);
        permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        // explainReasonBeforeRequest lets PermissionX show a rationale before the system dialog.
        // Of the callback's arguments, only allGranted is consulted.
        PermissionX.init(this)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (isOnClickPermission) {
                            startActivity(new Intent(this, LocationActivity.class));
                        } else {
                            startLocation();
                        }
                    } else {
                        // On denial, the label shows the failure text, while lat, lng and the join
                        // button are left untouched.
                        ToastUtils.show("定位失败，缺少定位权限");
                        tvAddress.setText(getString(R.string.location_fail_label));
                    }
                });
    }

    /**
     * The listener can fire repeatedly until stopLocation is called, so only the first successful
     * fix ends the updates.
     */
    private void startLocation() {
        //地图工具类
        GdMapUtils.getInstance().startLocation(aMapLocation -> {
                    // Only error code 0 updates coordinates and enables joining. On any other
                    // code, lat and lng keep their previous values and location goes on until
                    // the screen is destroyed.
                    if (aMapLocation.getErrorCode() == 0) {
                        // The latitude and longitude doubles become strings here, in the same form
                        // the event handler produces.
                        lat = String.valueOf(aMapLocation.getLatitude());
                        lng = String.valueOf(aMapLocation.getLongitude());
                        tvAddress.setText(aMapLocation.getAddress());
                        tvAddress.setTextColor(getResources().getColor(R.color.color_666666));
                        // Joining becomes possible only after a usable coordinate pair has been
                        // stored.
                        btnJoin.setEnableds(true);
                        //定位成功后，停止定位
                        GdMapUtils.getInstance().stopLocation();
                    } else {
                        tvAddress.setText(getString(R.string.location_fail_label));
                    }
                }
        );
    }

    /**
     * 设置地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationResult(LocationResultEvent event) {
        // A picked location replaces any coordinates from the automatic fix. MAIN thread mode lets
        // the handler touch views directly.
        lat = String.valueOf(event.getLat());
        lng = String.valueOf(event.getLng());
        tvAddress.setText(event.getAddress());
        tvAddress.setTextColor(getResources().getColor(R.color.color_666666));
        btnJoin.setEnableds(true);
    }

    /**
     * 设置上岗地点成功
     */
    @Override
    public void setAddressSuccess() {
        // This screen does not finish, so it stays in the back stack beneath the next one.
        startActivity(new Intent(this, DistributionAuthActivity.class));
    }

    @Override
    protected void onDestroy() {
        // A fix that never came (or failed) leaves location running: it stops with the screen.
        GdMapUtils.getInstance().stopLocation();
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to AppHelper.backFinish and consumed by returning true, so the default
        // finish does not run. Other keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppHelper.backFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
