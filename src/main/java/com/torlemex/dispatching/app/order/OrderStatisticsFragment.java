/*
 * Shows one page of order statistics, covering either a single day or a whole month depending on
 * the tag passed to newInstance. A header added to the record adapter holds the date label, two
 * count fields and three state filters. Picking a date or a filter changes startDate, endDate or
 * nowState and then calls autoRefresh. onRefresh asks the presenter for the counts over the date
 * range and, on the day tab, for page 1 of records in the current state; onLoadMoreRequested asks
 * for the next page. Results come back through orderStatisticsResult, listResult or onFail.
 */
package com.torlemex.dispatching.app.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.OrderRecordAdapter;
import com.torlemex.dispatching.base.BaseFragment;
import com.torlemex.dispatching.bean.OrderRecordBean;
import com.torlemex.dispatching.bean.OrderStatisticsBean;
import com.torlemex.dispatching.mvp.contract.OrderStatisticsContract;
import com.torlemex.dispatching.mvp.presenter.OrderStatisticsPresenter;
import com.torlemex.dispatching.util.date.DateUtil;
import com.torlemex.dispatching.util.picker.PickerUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderStatisticsFragment extends BaseFragment<OrderStatisticsPresenter>
    implements OrderStatisticsContract.View, OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.rv_record)
  RecyclerView rvRecord;
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;

  private ConstraintLayout clRecord;
  private AppCompatTextView tvDate;
  private AppCompatTextView tvCompleteOrderQuantity;
  private AppCompatTextView tvCrashOrderQuantity;
  private AppCompatTextView tvOrderRecordCompleteLabel;
  private AppCompatTextView tvOrderRecordCrashLabel;
  private AppCompatTextView tvOrderRecordCancelLabel;
  /**
   * Both are yyyyMMdd strings sent with every statistics request; on the day tab they are equal.
   */
  private String startDate, endDate;

  private OrderRecordAdapter recordAdapter;
  private List<OrderRecordBean> recordData;
  /**
   * The 1-based page last requested; the page size is fixed at 20.
   */
  private int page = 1;
  /**
   * True after a refresh and false after a load-more request, so listResult replaces rather than
   * appends and onFail leaves page alone.
   */
  private boolean isRefresh = true;
  /**
   * The selected filter, 1, 2 or 3, for the first, second and third header label as in
   * updateFilterUi; it starts on the first label, which the header also marks as selected.
   */
  private int nowState = 1;
  private String tag;

  /**
   * Only "month" and "day" get distinct handling, and tag.equals is called on the value, so it
   * must be non-null.
   */
  public static OrderStatisticsFragment newInstance(String tag) {

    Bundle args = new Bundle();

    OrderStatisticsFragment fragment = new OrderStatisticsFragment();
    args.putString("tag", tag);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public int getLayout() {
    return R.layout.fragment_order_statistics;
  }

  @Override public void initPresenter() {
    mPresenter = new OrderStatisticsPresenter();
  }

  @Override public void initView() {
    recordData = new ArrayList<>();
    recordAdapter = new OrderRecordAdapter(recordData, nowState);
    rvRecord.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    rvRecord.setAdapter(recordAdapter);

    smartRefreshLayout.setOnRefreshListener(this);
    recordAdapter.setOnLoadMoreListener(this);
    // Must run in initView because initData and the filter handlers use the header views this
    // creates.
    addHeadView();
  }

  @Override public void initData() {
    tag = getArguments().getString("tag");
    if (tag.equals("month")) {
      clRecord.setVisibility(View.GONE);
      tvDate.setText(DateUtil.getNowMonth(getString(R.string.month_label)));
      // The range is the yyyyMM prefix with day 01 and day 31 appended, giving the same
      // eight-digit form that the day tab uses.
      startDate = DateUtil.getYearAndMonthDate(System.currentTimeMillis(), "yyyyMM") + "01";
      endDate = DateUtil.getYearAndMonthDate(System.currentTimeMillis(), "yyyyMM") + "31";
    } else {
      tvDate.setText(DateUtil.getNowMonthAndDay(getString(R.string.month_label),
          getString(R.string.day_label)));
      startDate = DateUtil.getNowDate("yyyyMMdd");
      endDate = DateUtil.getNowDate("yyyyMMdd");
    }
    // The dates are set first because autoRefresh leads to onRefresh, which sends startDate and
    // endDate.
    smartRefreshLayout.autoRefresh();
    recordAdapter.setOnItemClickListener((adapter, view, position) -> {
      startActivity(new Intent(getActivity(), OrderDetailsActivity.class)
          .putExtra("INTENT_TAG_EXPRESS_NO", recordData.get(position).getExpressNo())
          .putExtra("INTENT_TAG_ORDER_STATE", recordData.get(position).getState()));
    });
  }

  /**
   * Caches the header's child views in fields, wires the three filters to updateFilterUi with
   * states 1, 2 and 3, and wires the date label to the picker.
   */
  private void addHeadView() {
    View headView = LayoutInflater.from(getActivity())
        .inflate(R.layout.layout_order_statistics_header, null, false);
    tvOrderRecordCompleteLabel = headView.findViewById(R.id.tv_order_record_complete_label);
    tvOrderRecordCrashLabel = headView.findViewById(R.id.tv_order_record_crash_label);
    tvOrderRecordCancelLabel = headView.findViewById(R.id.tv_order_record_cancel_label);
    tvCompleteOrderQuantity = headView.findViewById(R.id.tv_complete_order_quantity);
    tvCrashOrderQuantity = headView.findViewById(R.id.tv_crash_order_quantity);
    clRecord = headView.findViewById(R.id.cl_record);
    tvDate = headView.findViewById(R.id.tv_date);
    tvOrderRecordCompleteLabel.setOnClickListener(v -> updateFilterUi(1));
    tvOrderRecordCrashLabel.setOnClickListener(v -> updateFilterUi(2));
    tvOrderRecordCancelLabel.setOnClickListener(v -> updateFilterUi(3));
    tvDate.setOnClickListener(v -> {
      showTimePicker();
    });
    tvOrderRecordCompleteLabel.setSelected(true);

    recordAdapter.addHeaderView(headView);
  }

  /**
   * Resets all three labels to unselected grey, then highlights the one for state; an unknown
   * state leaves all three unhighlighted but still becomes nowState.
   */
  private void updateFilterUi(int state) {
    tvOrderRecordCompleteLabel.setSelected(false);
    tvOrderRecordCrashLabel.setSelected(false);
    tvOrderRecordCancelLabel.setSelected(false);
    tvOrderRecordCompleteLabel.setTextColor(getResources().getColor(R.color.color_666666));
    tvOrderRecordCrashLabel.setTextColor(getResources().getColor(R.color.color_666666));
    tvOrderRecordCancelLabel.setTextColor(getResources().getColor(R.color.color_666666));
    switch (state) {
      case 1:
        tvOrderRecordCompleteLabel.setSelected(true);
        tvOrderRecordCompleteLabel.setTextColor(getResources().getColor(R.color.color_3C6DFF));
        break;
      case 2:
        tvOrderRecordCrashLabel.setSelected(true);
        tvOrderRecordCrashLabel.setTextColor(getResources().getColor(R.color.color_3C6DFF));
        break;
      case 3:
        tvOrderRecordCancelLabel.setSelected(true);
        tvOrderRecordCancelLabel.setTextColor(getResources().getColor(R.color.color_3C6DFF));
        break;
    }
    nowState = state;
    // The list is emptied before refreshing so that rows from the previous filter are not shown
    // while the new state loads.
    recordData.clear();
    recordAdapter.notifyDataSetChanged();
    smartRefreshLayout.autoRefresh();
  }

  private void showTimePicker() {
    if (tag.equals("month")) {
      // A picked month rebuilds the range in the same way initData does, then refreshes; the day
      // picker sets both ends to the same day.
      PickerUtil.showMonth(getActivity(), (date, v) -> {
        tvDate.setText(DateUtil.dateToString(date, "MM月"));
        startDate = DateUtil.dateToString(date, "yyyyMM") + "01";
        endDate = DateUtil.dateToString(date, "yyyyMM") + "31";
        smartRefreshLayout.autoRefresh();
      });
    } else {
      PickerUtil.showMonthAndDay(getActivity(), (date, v) -> {
        tvDate.setText(DateUtil.dateToString(date, "MM月dd日"));
        startDate = DateUtil.dateToString(date, "yyyyMMdd");
        endDate = DateUtil.dateToString(date, "yyyyMMdd");
        smartRefreshLayout.autoRefresh();
      });
    }
  }

  @Override public void onFail() {
    smartRefreshLayout.finishRefresh();
    recordAdapter.loadMoreFail();
    // A failed next page is asked for again on retry.
    if (!isRefresh) {
      // For example, if loading page 3 fails, page goes back to 2, so the next load-more request
      // moves it to 3 again.
      page--;
    }
    recordAdapter.notifyDataSetChanged();
  }

  @Override public void orderStatisticsResult(OrderStatisticsBean statisticsBean) {
    tvCompleteOrderQuantity.setText(String.valueOf(statisticsBean.getComplateNum()));
    tvCrashOrderQuantity.setText(String.valueOf(statisticsBean.getExceptionNum()));
  }

  @Override public void listResult(List<OrderRecordBean> list) {
    smartRefreshLayout.finishRefresh();
    recordAdapter.loadMoreComplete();
    try {
      // The month tab hides the record section, so its list results are dropped once the
      // indicators are closed.
      if (tag.equals("month")) {
        return;
      }
      if (isRefresh) {
        recordData.clear();
      }
      recordAdapter.setState(nowState);
      recordData.addAll(list);
      recordAdapter.notifyDataSetChanged();

      // A page shorter than the fixed size of 20 means there are no more records; for example, 7
      // rows on page 2 ends load-more.
      if (list.size() < 20) {
        recordAdapter.loadMoreEnd();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * page is advanced before the request, and onFail undoes the increment if the request fails.
   */
  @Override public void onLoadMoreRequested() {
    isRefresh = false;
    page++;
    mPresenter.getOrderList(getActivity(), nowState, page, 20);
  }

  /**
   * Reloads the record list on the day tab; the statistics are requested on both tabs.
   */
  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Resetting page and isRefresh here makes listResult replace the list with page 1 rather than
    // append to it.
    if (tag.equals("day")) {
      isRefresh = true;
      page = 1;
      mPresenter.getOrderList(getActivity(), nowState, page, 20);
    } else {
      smartRefreshLayout.finishRefresh();
    }
    mPresenter.getOrderStatistics(getActivity(),startDate,endDate);
  }
}
