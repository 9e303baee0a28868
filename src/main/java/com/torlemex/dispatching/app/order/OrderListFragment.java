/*
 * Shows a paged list of delivery orders for one order state, filtered by all, today or tomorrow,
 * with pull-to-refresh and load-more. Requests go through the presenter, and results come back
 * through orderResult, orderNumResult or onFail. The fields page, isRefresh, day, startTime and
 * endTime carry the paging and filter state between those callbacks. Order statistics go out over
 * EventBus to the main tabs. An incoming UpdateMainTabEvent whose from or to state matches this
 * list triggers a reload. Row taps open the order details. Child taps either call the customer
 * after a permission check or offer map navigation.
 */
package com.torlemex.dispatching.app.order;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.OrderListAdapter;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.base.BaseFragment;
import com.torlemex.dispatching.bean.OrderExpressListBean;
import com.torlemex.dispatching.bean.OrderStatisticsBean;
import com.torlemex.dispatching.dialog.CallCustomerServiceDialog;
import com.torlemex.dispatching.dialog.PublicBottomDialog;
import com.torlemex.dispatching.eventbus.MainTabUpdateEvent;
import com.torlemex.dispatching.eventbus.UpdateMainTabEvent;
import com.torlemex.dispatching.mvp.contract.OrderListContract;
import com.torlemex.dispatching.mvp.presenter.OrderListPresenter;
import com.torlemex.dispatching.util.app.AppHelper;
import com.torlemex.dispatching.util.date.DateUtil;
import com.torlemex.dispatching.util.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 订单Fragment
 */

public class OrderListFragment extends BaseFragment<OrderListPresenter> implements OrderListContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_all)
    AppCompatTextView tvAll;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_to_day)
    AppCompatTextView tvToDay;
    @BindView(R.id.tv_tomorrow)
    AppCompatTextView tvTomorrow;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    /**
     * One-based page number: onRefresh resets it to 1, onLoadMoreRequested advances it, and onFail
     * steps it back after a failed load-more.
     */
    private int page = 1;
    /**
     * Tells orderResult whether to replace the list (refresh) or append to it (load-more).
     */
    private boolean isRefresh = true;
    /**
     * Date filter in yyyy-MM-dd form for the list request; startTime and endTime hold the same day
     * as yyyyMMdd for the statistics request. All three are null when "all" is selected.
     */
    private String day;
    private String endTime;
    private String startTime;
    private OrderListAdapter orderListAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and the adapter
     * is told via notifyDataSetChanged.
     */
    private List<OrderExpressListBean> orderData;
    /**
     * Read from the arguments in initView; it is sent to the adapter, the presenter and the
     * details screen, and compared against UpdateMainTabEvent states.
     */
    private int state;
    private String name;

    /**
     * 初始化传递参数
     *
     * @param state 状态
     * @param name  名称
     * @return OrderListFragment
     */
    public static OrderListFragment newInstance(int state, String name) {
        // initView reads these two arguments back, so the fragment has to be created through this
        // method for getArguments to be non-null.
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initPresenter() {
        mPresenter = new OrderListPresenter();
    }

    @Override
    public void initView() {
        // Matches the initial filter, since day, startTime and endTime start as null, which means
        // "all".
        tvAll.setSelected(true);
        state = getArguments().getInt("state");
        name = getArguments().getString("name");
        // Registration is needed for refreshData to receive UpdateMainTabEvent.
        isRegisterEventBus(true);
        orderData = new ArrayList<>();
        orderListAdapter = new OrderListAdapter(orderData, state);
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvOrder.setAdapter(orderListAdapter);
    }

    @Override
    public void initData() {
        // The refresh listener is attached before autoRefresh, so the automatic refresh reaches
        // onRefresh and loads page 1 and the statistics.
        smartRefreshLayout.setOnRefreshListener(this);
        orderListAdapter.setOnLoadMoreListener(this);

        smartRefreshLayout.autoRefresh();

        orderListAdapter.setOnItemChildClickListener(this);

        // The position indexes orderData directly; the express number and this list's state are
        // passed to the details screen.
        orderListAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getActivity(), OrderInfoActivity.class).putExtra("INTENT_TAG_EXPRESS_NO", orderData.get(position).getExpressNo()).putExtra("INTENT_TAG_EXPRESS_STATE", state)));
    }

    @OnClick({R.id.tv_all, R.id.tv_to_day, R.id.tv_tomorrow})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                updateDateUi(1);
                break;
            case R.id.tv_to_day:
                updateDateUi(2);
                break;
            case R.id.tv_tomorrow:
                updateDateUi(3);
                break;
            default:
                break;
        }
    }

    /**
     * 更新日期选择状态
     */
    private void updateDateUi(int type) {
        // Clears all three tabs first, then highlights one: type 1 removes the date filter, 2
        // picks today and 3 picks tomorrow. The list is then reloaded from page 1 with the new
        // filter.
        tvAll.setSelected(false);
        tvToDay.setSelected(false);
        tvTomorrow.setSelected(false);
        tvAll.setTextColor(getResources().getColor(R.color.color_666666));
        tvToDay.setTextColor(getResources().getColor(R.color.color_666666));
        tvTomorrow.setTextColor(getResources().getColor(R.color.color_666666));
        switch (type) {
            case 1:
                day = null;
                startTime = null;
                endTime = null;
                tvAll.setSelected(true);
                tvAll.setTextColor(getResources().getColor(R.color.color_3C6DFF));
                break;
            case 2:
                day = DateUtil.getNowDate("yyyy-MM-dd");
                startTime = DateUtil.getNowDate("yyyyMMdd");
                endTime = DateUtil.getNowDate("yyyyMMdd");
                tvToDay.setSelected(true);
                tvToDay.setTextColor(getResources().getColor(R.color.color_3C6DFF));
                break;
            case 3:
                day = DateUtil.getTomorrowDate("yyyy-MM-dd");
                startTime = DateUtil.getTomorrowDate("yyyyMMdd");
                endTime = DateUtil.getTomorrowDate("yyyyMMdd");
                tvTomorrow.setSelected(true);
                tvTomorrow.setTextColor(getResources().getColor(R.color.color_3C6DFF));
                break;
            default:
                break;
        }
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void orderResult(List<OrderExpressListBean> orderList) {
        // Both indicators are stopped whichever kind of request produced this result.
        smartRefreshLayout.finishRefresh();
        orderListAdapter.loadMoreComplete();
        try {
            if (isRefresh) {
                orderData.clear();
            }
            orderData.addAll(orderList);
            orderListAdapter.notifyDataSetChanged();
            // 20 is the page size requested in both loaders, so a shorter page is the last one.
            // For example, 13 rows end load-more. Exactly 20 rows leave it on, and the next
            // request may come back empty and end it then.
            if (orderList.size() < 20) {
                orderListAdapter.loadMoreEnd();
            }
        } catch (Exception e) {
            // The indicators are already stopped before the try, so an exception while updating
            // the list still leaves the UI idle.
            e.printStackTrace();
        }
    }

    @Override
    public void orderNumResult(OrderStatisticsBean orderStatisticsBean) {
        // Posts state minus one along with the statistics; for example, the list with state 2
        // posts 1.
        EventBus.getDefault().post(new MainTabUpdateEvent(state - 1, orderStatisticsBean));
    }

    @Override
    public void onFail() {
        // A failed refresh leaves page at 1, so the next pull asks for page 1 again.
        smartRefreshLayout.finishRefresh();
        orderListAdapter.loadMoreFail();
        // A failed next page is asked for again on retry.
        if (!isRefresh) {
            page -= 1;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request (onFail steps it back); the result is appended
        // because isRefresh is false.
        page += 1;
        isRefresh = false;
        mPresenter.getOrderExpressList(getActivity(), state, day, page, 20);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh asks for both the first page and the statistics, so the tab counts update
        // whenever the list reloads.
        page = 1;
        isRefresh = true;
        mPresenter.getOrderExpressList(getActivity(), state, day, page, 20);
        mPresenter.getOrderStatistics(getActivity(), startTime, endTime);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The call icon and the nickname both dial the order's member phone; the navigation label
        // opens the map choice.
        switch (view.getId()) {
            case R.id.iv_call:
            case R.id.tv_nick_name:
                callMemberPhone(orderData.get(position).getMemberPhone());
                break;
            case R.id.tv_navigation_label:
                goToGdMap(orderData.get(position));
                break;
            default:
                break;
        }
    }

    /**
     * 联系用户
     */
    private void callMemberPhone(String memberPhone) {
        // The dialog runs callPhone only through its callback, so no call is placed unless the
        // user confirms.
        new CallCustomerServiceDialog(getActivity(), 2, () -> callPhone(memberPhone)).show();
    }

    /**
     * 拨打电话
     */
    private void callPhone(String memberPhone) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CALL_PHONE);
        // CALL_PHONE is requested with an explanation first; the number is dialled only when the
        // permission is granted, and otherwise a toast reports the failure.
        PermissionX.init(this)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        AppHelper.call(getActivity(), memberPhone);
                    } else {
                        ToastUtils.show("拨打失败，缺少拨打电话权限");
                    }
                });
    }

    /**
     * 去高德地图
     */
    private void goToGdMap(OrderExpressListBean data) {
        // Direction 1 picks the member's address and coordinates; any other value picks the
        // business's. For example, direction 2 navigates to the business location.
        String address = data.getDirection() == 1 ? data.getMemberAddrDetail() : data.getBusinessAddrDetail();
        String lat = data.getDirection() == 1 ? data.getMemberLat() : data.getBusinessLat();
        String lon = data.getDirection() == 1 ? data.getMemberLon() : data.getBusinessLon();
        // The dialog's callback ignores the position and content it gets, and opens the map with
        // the coordinates and address picked above.
        new PublicBottomDialog(getActivity(), (position, content) -> AppUtil.goGaodeMap(getActivity(), lat, lon, address), getString(R.string.gd_map_label)).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(UpdateMainTabEvent updateMainTabEvent) {
        // Both the source and the destination state are checked, so an order moving from state 1
        // to state 2 reloads the lists for both states.
        if (state == updateMainTabEvent.getToState()) {
            smartRefreshLayout.autoRefresh();
        }
        if (state == updateMainTabEvent.getFromState()) {
            smartRefreshLayout.autoRefresh();
        }
    }
}
