/*
 * Lets the user pick a city and returns its name to the caller as a result under
 * RESULT_CHOOSE_CITY. The presenter's list of open-service cities fills an adapter, typing in the
 * search field filters that list, and tapping a row finishes with that row's name. Separately,
 * GdMapUtils locates the current city when the screen loads and on each tap of the refresh icon.
 * Location stops on a successful result or when the screen finishes. mHttpDataList keeps the last
 * full list, so each filter starts from it and not from the rows on display.
 */
package com.torlemex.dispatching.app.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.ChooseCityAdapter;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.ChooseCityBean;
import com.torlemex.dispatching.mvp.contract.ChooseCityContract;
import com.torlemex.dispatching.mvp.presenter.ChooseCityPresenter;
import com.torlemex.dispatching.util.map.GdMapUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityActivity extends BaseActivity<ChooseCityPresenter> implements ChooseCityContract.View {

    /**
     * Extra key under which the chosen city name is returned along with RESULT_OK.
     */
    public static final String RESULT_CHOOSE_CITY = "result_choose_city";

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.et_choose_city_search)
    AppCompatEditText etCitySearch;
    @BindView(R.id.tv_choose_city_current_city)
    AppCompatTextView currentCity;
    @BindView(R.id.btn_choose_city_current_city_refresh)
    AppCompatImageView btnRefreshCurrent;
    @BindView(R.id.rv_choose_city)
    RecyclerView rvChooseCity;
    private ChooseCityAdapter mAdapter;

    /**
     * Full list from the last non-null load; filterData always works from this, so clearing the
     * search restores every row.
     */
    private List<ChooseCityBean> mHttpDataList;

    @Override
    public int getLayout() {
        return R.layout.activity_choose_city;
    }

    @Override
    public void initPresenter() {
        mPresenter = new ChooseCityPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.choose_city_label));
        // afterTextChanged runs after each edit, so the list is filtered again on every keystroke,
        // with surrounding spaces trimmed: " Xi " searches for "Xi".
        etCitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filterData(s.toString().trim());
            }
        });
        initRecyclerView();
    }

    @Override
    public void initData() {
        // Starts empty so a search before the list arrives shows nothing instead of reading a null
        // list.
        mHttpDataList = new ArrayList<>();
        // Taps the refresh icon in code, so the first location goes through the same click
        // listener and viewOnClick path as a user tap.
        btnRefreshCurrent.performClick();
        mPresenter.httpGetOpenServiceCityList(this);
    }

    /**
     * 获取开通服务的城市列表成功
     */
    @Override
    public void getOpenServiceCityListSuccess(List<ChooseCityBean> data) {
        // A null result leaves the previous list and rows unchanged.
        if (data == null) {
            return;
        }
        mHttpDataList = data;
        refreshCityData(mHttpDataList);
    }

    @OnClick({R.id.btn_choose_city_current_city_refresh})
    @SuppressLint("WrongConstant")
    public void viewOnClick(View view) {
        if (view.getId() == R.id.btn_choose_city_current_city_refresh) {
            startLocation();
        }
    }

    private void initRecyclerView() {
        View footerView = LayoutInflater.from(ChooseCityActivity.this).inflate(R.layout.view_choose_city_footer, null, false);
        mAdapter = new ChooseCityAdapter();
        mAdapter.setFooterView(footerView);
        rvChooseCity.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The null check stops a click that yields no bean from finishing the screen.
            ChooseCityBean chooseCityBean = mAdapter.getItem(position);
            if (chooseCityBean != null) {
                finishResult(chooseCityBean.getName());
            }
        });
    }

    /**
     * 搜索城市
     */
    private void filterData(String filterStr) {
        List<ChooseCityBean> filterDataList = new ArrayList<>();
        // An empty query copies the full list into a new list, so mHttpDataList itself is never
        // handed to the adapter from here.
        if (filterStr.isEmpty()) {
            filterDataList.addAll(mHttpDataList);
        } else {
            // 最后一个条目不参与搜索
            for (int i = 0; i < mHttpDataList.size() - 1; i++) {
                ChooseCityBean cityBean = mHttpDataList.get(i);
                if (cityBean.getName().contains(filterStr)) {
                    filterDataList.add(cityBean);
                }
            }
        }
        refreshCityData(filterDataList);
    }

    private void refreshCityData(List<ChooseCityBean> data) {
        mAdapter.setNewData(data);
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        GdMapUtils.getInstance().startLocation(aMapLocation -> {
            // Location stops after a success, or as the screen finishes. After a failure updates keep
            // coming, so a later success replaces the failure text.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // The city name from the location result is shown as it is.
                currentCity.setText(aMapLocation.getCity());
                GdMapUtils.getInstance().stopLocation();
            } else {
                currentCity.setText(getString(R.string.location_fail_label));
            }
        });

    }

    /**
     * 回传选择的城市
     */
    private void finishResult(String city) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_CHOOSE_CITY, city);
        // The caller reads RESULT_OK and the extra; finish then also stops location.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        // A fix that never came (or failed) leaves location running: it stops as the screen finishes,
        // before the screen below takes the result and may locate again.
        GdMapUtils.getInstance().stopLocation();
        super.finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
