/*
 * Shows a paged list of account transactions for one tag, filtered by a date range and by cash and
 * trade type, and shows income and expenditure totals. initView fills both date labels and their
 * parsed timestamps, initData wires the list and starts the first refresh, and each picker updates
 * the filter fields and refreshes again. Every request goes through mPresenter.getAccountRecord
 * with the current field values. onRefresh and onLoadMoreRequested set page and isRefresh before
 * calling it, and recordResult and onFail read them when the answer arrives, so a refresh replaces
 * recordData while load-more appends to it.
 */
package com.torlemex.dispatching.app.account;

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
import com.torlemex.dispatching.adapter.AccountRecordAdapter;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.app.BillDetailsActivity;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.base.BaseFragment;
import com.torlemex.dispatching.bean.AccountRecordBean;
import com.torlemex.dispatching.mvp.contract.AccountRecordContract;
import com.torlemex.dispatching.mvp.presenter.AccountRecordPresenter;
import com.torlemex.dispatching.util.date.DateUtil;
import com.torlemex.dispatching.util.picker.PickerUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description：账户页面 -> 交易记录
 */

public class AccountRecordListFragment extends BaseFragment<AccountRecordPresenter> implements AccountRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {


    @BindView(R.id.tv_start_date)
    AppCompatTextView tvStartDate;
    @BindView(R.id.tv_end_date)
    AppCompatTextView tvEndDate;
    @BindView(R.id.tv_all_transaction_type_label)
    AppCompatTextView tvAllTransactionTypeLabel; //交易类型
    @BindView(R.id.tv_income_count_colon_label)
    AppCompatTextView tvIncomeCountColonLabel; //收入统计
    @BindView(R.id.tv_expenditure_count_colon_label)
    AppCompatTextView tvExpenditureCountColonLabel; //支出统计
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Argument stored by newInstance under key "tag", read in initView and passed unchanged as the
     * last argument of every record request.
     */
    private String type;
    /**
     * Set to null when 全部 is chosen in the type picker, so the request then carries null for it.
     */
    private String cashType; //1收入，2支出
    private String tradeType; //1配送到账，2保证金缴纳，3保证金退出，4保证金扣除，5提现
    /**
     * Both timestamps are parsed back from the date labels' text, so they always match the day
     * shown on screen.
     */
    private long endDate;    //结束时间
    private long startDate;  //起始时间

    /**
     * 1-based page number: reset to 1 by onRefresh, raised by onLoadMoreRequested and stepped back
     * by onFail.
     */
    private int page = 1;
    /**
     * Decides whether recordResult replaces the list (refresh) or appends to it (load more), and
     * tells onFail which kind of request failed.
     */
    private boolean isRefresh = true;
    private AccountRecordAdapter recordAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged, and click positions index straight into it.
     */
    private List<AccountRecordBean> recordData;

    private List<String> cashTypeList;
    /**
     * Row i holds the trade types offered for cashTypeList entry i; the two lists must stay in
     * step for the lookups in showPickerType.
     */
    private List<List<String>> tradeTypeList;

    @Override
    public void initPresenter() {
        mPresenter = new AccountRecordPresenter();
    }

    public static AccountRecordListFragment newInstance(String tag) {
        AccountRecordListFragment fragment = new AccountRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Requires the fragment to be built through newInstance; without arguments getArguments()
        // returns null here.
        type = getArguments().getString("tag");

        recordData = new ArrayList<>();
        recordAdapter = new AccountRecordAdapter(recordData);
        rvRecord.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvRecord.setAdapter(recordAdapter);

        try {
            //初始化默认时间
            tvStartDate.setText(DateUtil.getNowDateBeforeMonth("yyyy/MM/dd"));
            tvEndDate.setText(DateUtil.getNowDate("yyyy/MM/dd"));

            //时间转换
            startDate = DateUtil.stringToLong(tvStartDate.getText().toString(), "yyyy/MM/dd");
            endDate = DateUtil.stringToLong(tvEndDate.getText().toString(), "yyyy/MM/dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // The position from the click indexes recordData directly, which works because the adapter
        // shows that same list.
        recordAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getActivity(), BillDetailsActivity.class)
                .putExtra("INTENT_TAG_ID", recordData.get(position).getId())));

        recordAdapter.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // Starts the first load: the refresh layout calls onRefresh, which requests page 1.
        smartRefreshLayout.autoRefresh();

        initPickerTypeData();
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.tv_all_transaction_type_label})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_date: //选择开始时间
                showPickerDate(1);
                break;
            case R.id.tv_end_date: //选择结束时间
                showPickerDate(2);
                break;
            case R.id.tv_all_transaction_type_label: //交易类型
                showPickerType();
                break;
            default:
                break;
        }
    }

    /**
     * 选择起始时间与结束时间
     */
    private void showPickerDate(int dateKind) {
        // A dateKind of 1 updates the start date and any other value updates the end date; each
        // pick reloads from page 1 through autoRefresh.
        PickerUtil.showDate(getActivity(), (date, v) -> {
            if (dateKind == 1) { //开始时间
                tvStartDate.setText(DateUtil.dateToString(date, "yyyy/MM/dd"));
                startDate = DateUtil.stringToLong(tvStartDate.getText().toString(), "yyyy/MM/dd");
            } else { //结束时间
                tvEndDate.setText(DateUtil.dateToString(date, "yyyy/MM/dd"));
                endDate = DateUtil.stringToLong(tvEndDate.getText().toString(), "yyyy/MM/dd");
            }
            smartRefreshLayout.autoRefresh();
        });
    }

    private void initPickerTypeData() {
        cashTypeList = new ArrayList<>();
        tradeTypeList = new ArrayList<>();

        cashTypeList.add("全部");
        cashTypeList.add("收入");
        cashTypeList.add("支出");

        // Each row starts with "全部" (any trade type). Row 0 ("全部") then lists all five trade
        // types, row 1 the income kinds and row 2 the expense kinds.
        for (int i = 0; i < 3; i++) {
            ArrayList<String> tradeTypeRow = new ArrayList<>();
            tradeTypeRow.add("全部");
            if (i == 0) {
                tradeTypeRow.add("配送费到账");
                tradeTypeRow.add("保障金缴纳");
                tradeTypeRow.add("保障金退出");
                tradeTypeRow.add("保障金扣除");
                tradeTypeRow.add("提现");
            } else if (i == 1) {
                tradeTypeRow.add("配送费到账");
                tradeTypeRow.add("保障金缴纳");
                tradeTypeRow.add("保障金退出");
            } else {
                tradeTypeRow.add("保障金缴纳");
                tradeTypeRow.add("保障金退出");
                tradeTypeRow.add("保障金扣除");
                tradeTypeRow.add("提现");
            }

            tradeTypeList.add(tradeTypeRow);
        }
    }

    private void showPickerType() {
        // Only options1 and options2 are used: options1 picks the cash row and options2 the trade
        // type inside that row. For example, options1 = 2 (支出) and options2 = 1 give row 2's
        // 保障金退出, so cashType becomes "2" and tradeType "3". Labels are matched by text, so a label
        // that matches no case keeps the previous code.
        PickerUtil.showAccountOptionPicker(getActivity(), cashTypeList, tradeTypeList, (options1, options2, options3, v) -> {
            //当前选择的是哪个现金类型
            String cashTypeLabel = cashTypeList.get(options1);
            switch (cashTypeLabel) {
                case "全部":
                    cashType = null;
                    break;
                case "支出":
                    cashType = "2";
                    break;
                case "收入":
                    cashType = "1";
                    break;
                default:
                    break;
            }

            //当前选择的是哪个交易类型
            String tradeTypeLabel = tradeTypeList.get(options1).get(options2);
            switch (tradeTypeLabel) {
                case "全部":
                    tradeType = null;
                    break;
                case "保障金扣除":
                    tradeType = "4";
                    break;
                case "保障金缴纳":
                    tradeType = "2";
                    break;
                case "保障金退出":
                    tradeType = "3";
                    break;
                case "提现":
                    tradeType = "5";
                    break;
                case "配送费到账":
                    tradeType = "1";
                    break;
                default:
                    break;
            }

            // The label shows only the trade-type text, not the cash type.
            tvAllTransactionTypeLabel.setText(tradeTypeList.get(options1).get(options2));
            smartRefreshLayout.autoRefresh();
        });
    }

    @Override
    public void recordResult(List<AccountRecordBean> data) {
        // Both loading indicators stop before the null check, so a null result still ends the
        // spinners.
        smartRefreshLayout.finishRefresh();
        recordAdapter.loadMoreComplete();

        if (data == null) {
            return;
        }

        try {
            if (isRefresh) {
                recordData.clear();
            }

            recordData.addAll(data);
            recordAdapter.notifyDataSetChanged();
            // A batch under 20 items is treated as the last page. For example, 20 items on page 1
            // leave load-more on, and 7 items on page 2 end it.
            if (data.size() < 20) {
                recordAdapter.loadMoreEnd();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void incomeResult(BaseResponse.SummaryBean data) {
        if (data == null) {
            return;
        }
        try {
            // Each line joins two string resources and the amount formatted by AppUtil.getDouble;
            // a null summary returns early and keeps the old text.
            tvIncomeCountColonLabel.setText(getString(R.string.income_count_colon_label) + getString(R.string.money_by_es_label) + AppUtil.getDouble(data.getInFee()));
            tvExpenditureCountColonLabel.setText(getString(R.string.expenditure_count_colon_label) + getString(R.string.money_by_es_label) + AppUtil.getDouble(data.getOutFee()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail() {
        smartRefreshLayout.finishRefresh();
        recordAdapter.loadMoreFail();
        // A failed next page is asked for again on retry.
        if (!isRefresh) {
            page -= 1;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request (onFail steps it back), and results are appended
        // because isRefresh is false.
        page += 1;
        isRefresh = false;
        mPresenter.getAccountRecord(getActivity(), cashType, endDate, page, startDate, tradeType, type);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so recordResult clears the old list before adding page 1; the filters and
        // dates are read from the fields at call time.
        page = 1;
        isRefresh = true;
        mPresenter.getAccountRecord(getActivity(), cashType, endDate, page, startDate, tradeType, type);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_account_record_list;
    }
}
