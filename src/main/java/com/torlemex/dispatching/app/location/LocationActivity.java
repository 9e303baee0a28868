/*
 * Lets the user pick a working place from where they are. initData sets the row click handler,
 * then starts locating through the shared GdMapUtils client. The first successful fix shows the
 * city, turns the fix into place rows and stops locating. Confirming a row posts a
 * LocationResultEvent on EventBus and closes the screen, so the choice leaves by event rather than
 * by setResult. The city label opens ChooseCityActivity, which uses the same client, so returning
 * from it restarts locating if no row was filled yet.
 */
package com.torlemex.dispatching.app.location;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.GdMapPoiAdapter;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.GdMapPoiBean;
import com.torlemex.dispatching.dialog.JobAddressConfirmDialog;
import com.torlemex.dispatching.eventbus.LocationResultEvent;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.map.GdMapUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择上岗地点：定位后列出当前位置的地点，点击确认后回传经纬度和地址。
 */
public class LocationActivity extends BaseActivity {

    /**
     * Request code that onActivityResult checks to tell that the result came from
     * ChooseCityActivity.
     */
    private static final int REQUEST_CHOOSE_CITY = 100;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_city)
    AppCompatTextView tvCity;
    @BindView(R.id.rv_location)
    RecyclerView rvLocation;

    /**
     * The same list instance is shared with poiAdapter and filled in place by setPoiData; the
     * click handler reads the clicked row from it by position.
     */
    private List<GdMapPoiBean> poiData;
    private GdMapPoiAdapter poiAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_location;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.location_activity_title_label));
        // The list must exist before the adapter is built on it; assigning a new list to poiData
        // later would leave the adapter showing the old one.
        poiData = new ArrayList<>();
        poiAdapter = new GdMapPoiAdapter(poiData);
        rvLocation.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvLocation.setAdapter(poiAdapter);
    }

    @Override
    public void initData() {
        // The handler is set before locating starts, so rows can be tapped as soon as a fix fills
        // them; the dialog gets the clicked GdMapPoiBean and returns the confirmed data.
        poiAdapter.setOnItemClickListener((adapter, view, position) ->
                new JobAddressConfirmDialog(this, poiData.get(position), data -> {
                    // Latitude, longitude and address of the confirmed place go out on the default
                    // EventBus, and then this screen finishes.
                    EventBus.getDefault().post(new LocationResultEvent(data.getLat(), data.getLng(), data.getAddress()));
                    finish();
                }).show());
        startLocation();
    }

    @OnClick({R.id.tv_city})
    public void viewOnClick(View view) {
        if (view.getId() == R.id.tv_city) {
            startActivityForResult(new Intent(this, ChooseCityActivity.class), REQUEST_CHOOSE_CITY);
        }
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        GdMapUtils.getInstance().startLocation(aMapLocation -> {
            // A failure keeps location running, so a later fix still fills the list.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                tvCity.setText(aMapLocation.getCity());
                setPoiData(aMapLocation);
                // Stopping after the first success keeps a later fix from rebuilding the list
                // while the user is choosing a row.
                GdMapUtils.getInstance().stopLocation();
            } else {
                tvCity.setText(getString(R.string.location_fail_label));
            }
        });
    }

    /**
     * 用定位结果的地点名（POI、AOI、街道）生成列表，每一行的地址都是定位地址
     */
    private void setPoiData(AMapLocation location) {
        List<String> titles = new ArrayList<>();
        // Empty parts are dropped: street "文一西路" with number "969号" gives "文一西路969号", and both
        // empty give "", which the loop below skips.
        String street = (EmptyUtils.isEmpty(location.getStreet()) ? "" : location.getStreet())
                + (EmptyUtils.isEmpty(location.getStreetNum()) ? "" : location.getStreetNum());
        // The array order fixes the row order: POI, then AOI, then street; an empty name, or one
        // equal to a name already taken, is skipped.
        String[] names = {location.getPoiName(), location.getAoiName(), street};
        for (String name : names) {
            if (EmptyUtils.isNotEmpty(name) && !titles.contains(name)) {
                titles.add(name);
            }
        }
        // No place name at all: the address itself is the only row.
        if (titles.isEmpty()) {
            titles.add(location.getAddress());
        }
        poiData.clear();
        for (String title : titles) {
            // Every row carries the fix's own address and coordinates, and only the title differs,
            // so every row confirms the same point.
            poiData.add(new GdMapPoiBean(title, location.getAddress(),
                    location.getLatitude(), location.getLongitude()));
        }
        poiAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed choice that comes with data changes the label; cancelling keeps the
        // located city shown.
        if (requestCode == REQUEST_CHOOSE_CITY && resultCode == Activity.RESULT_OK && data != null) {
            tvCity.setText(data.getStringExtra(ChooseCityActivity.RESULT_CHOOSE_CITY));
        }
        // ChooseCityActivity locates through the same client and took over its listener: a list
        // still waiting for its fix needs locating again.
        if (requestCode == REQUEST_CHOOSE_CITY && poiData.isEmpty()) {
            startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the shared client so its listener, which writes to this screen's views, does not
        // run after the screen is gone.
        GdMapUtils.getInstance().stopLocation();
        super.onDestroy();
    }
}
