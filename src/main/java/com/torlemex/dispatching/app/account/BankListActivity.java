/*
 * Shows a searchable, letter-indexed list of banks and hands the tapped bank to EventBus
 * listeners. The presenter's bankListResult fills two lists: bankData keeps the full result, and
 * searchData holds the rows on screen. The adapter and the title decoration are both given the
 * searchData list itself. Typing in the search box or pressing the search key refilters searchData
 * from bankData, and the side bar scrolls to a touched letter. A row tap posts a
 * BankListSelectEvent for that row and closes the screen.
 */
package com.torlemex.dispatching.app.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.BankListAdapter;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.BankListBean;
import com.torlemex.dispatching.eventbus.BankListSelectEvent;
import com.torlemex.dispatching.mvp.contract.BankListContract;
import com.torlemex.dispatching.mvp.presenter.BankListPresenter;
import com.torlemex.dispatching.util.BankListTitleItemDecoration;
import com.torlemex.dispatching.util.dp.DpUtils;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.view.WaveSideBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class BankListActivity extends BaseActivity<BankListPresenter>
        implements BankListContract.View {
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.rv_bank_list)
    RecyclerView rvBankList;
    @BindView(R.id.wave_side_bar)
    WaveSideBar waveSideBar;

    /**
     * Full unfiltered result; filterData reads from it and never changes it.
     */
    private List<BankListBean> bankData;
    /**
     * Cleared and refilled in place, never reassigned, so the instance handed to the adapter and
     * decoration in initView stays the one being changed.
     */
    private List<BankListBean> searchData;
    private BankListAdapter bankListAdapter;

    private BankListTitleItemDecoration itemDecoration;

    @Override
    public void initPresenter() {
        mPresenter = new BankListPresenter();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bank_list;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.select_bank_card_label));
        bankData = new ArrayList<>();
        searchData = new ArrayList<>();
        bankListAdapter = new BankListAdapter(searchData);

        rvBankList.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        // The decoration is built only after bankListAdapter exists, because it reads the
        // adapter's header count; run earlier, that call would hit a null adapter.
        initItemDecoration();
        rvBankList.addItemDecoration(itemDecoration);
        rvBankList.setAdapter(bankListAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getBankList(this);

        waveSideBar.setOnTouchLetterChangeListener(s -> {
            // The adapter maps the letter's first char to a row, and -1 leaves the list where it
            // is; an offset of 0 puts the found row at the top.
            int position = bankListAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvBankList.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every edit, using the box's whole text rather than only the changed
                // part.
                filterData(etSearch.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search key reruns the same filter and consumes the action; any other IME action
            // returns false and gets default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterData(etSearch.getText().toString());
                return true;
            }
            return false;
        });
        // The position indexes searchData, the list the adapter shows, so after filtering a tap
        // still resolves to the visible bank.
        bankListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 选择银行卡
            EventBus.getDefault().post(new BankListSelectEvent(searchData.get(position)));
            finish();
        });
    }

    private void initItemDecoration() {
        itemDecoration = new BankListTitleItemDecoration(this, searchData);
        itemDecoration.setPaddingLeft(DpUtils.dp2px(this, 25));
        itemDecoration.setTitleBgColor(getResources().getColor(R.color.color_F9F9F9));
        itemDecoration.setTitleHeight(DpUtils.dp2px(this, 30));
        itemDecoration.setTitleColor(getResources().getColor(R.color.color_999999));
        itemDecoration.setTitleSize(DpUtils.sp2px(this, 12));
        itemDecoration.setHeadItemCount(bankListAdapter.getHeaderLayoutCount() == 0
                ? 0 : bankListAdapter.getHeaderLayoutCount());
    }

    @Override
    public void bankListResult(List<BankListBean> list) {
        // Both lists are filled from the same result, so later filtering of searchData leaves
        // bankData whole; a null list would make addAll throw.
        bankData.clear();
        bankData.addAll(list);
        searchData.clear();
        searchData.addAll(list);
        bankListAdapter.updateDataList();
    }

    private void filterData(String query) {
        // An empty query shows every bank again; otherwise a bank stays when its name contains the
        // query, case-sensitively, or its first letter starts with the query as stored, lowercased
        // or uppercased.
        if (EmptyUtils.isEmpty(query)) {
            searchData.clear();
            searchData.addAll(bankData);
        } else {
            searchData.clear();
            for (BankListBean bankListBean : bankData) {
                String name = EmptyUtils.isEmpty(bankListBean.getName()) ? "" : bankListBean.getName();
                // Banks without a first letter are treated as "#", so typing "#" finds them.
                String firstLetter = EmptyUtils.isEmpty(bankListBean.getFirstLetter()) ? "#" : bankListBean.getFirstLetter();

                // Example: first letter "G" and query "g": "G".startsWith("g") fails, but the
                // lowercased "g" matches, so the bank stays.
                if (name.indexOf(query) != -1 || firstLetter.startsWith(query)
                        || firstLetter.toLowerCase(Locale.getDefault()).startsWith(query)
                        || firstLetter.toUpperCase(Locale.getDefault()).startsWith(query)) {
                    searchData.add(bankListBean);
                }
            }
        }
        bankListAdapter.updateDataList();
    }
}
