/*
 * Shows account records in three swipeable tabs: an overall count, the wallet and the security
 * fund. Each tab is described by an AccountRecordTabBean that holds a type code and a title, and
 * the page adapter builds one page for each bean. The tab layout follows the pager, and the tab
 * opened first comes from an intent extra.
 */
package com.torlemex.dispatching.app.account;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.AccountRecordListPageAdapter;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.AccountRecordTabBean;

import java.util.ArrayList;
import java.util.List;

public class AccountRecordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.x_tab_layout)
    XTabLayout xTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private AccountRecordListPageAdapter pageAdapter;
    private List<AccountRecordTabBean> tabBeanList;

    /**
     * Intent extra holding the index of the tab to open first: 0 for count, 1 for wallet, 2 for
     * security fund. It defaults to 0 when absent.
     */
    public static final String INTENT_TAG_STATE = "INTENT_TAG_STATE";


    @Override
    public int getLayout() {
        return R.layout.activity_account_record;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.account_record_label));
        tvTitle.setTextColor(getResources().getColor(R.color.color_white));

        ivBack.setImageResource(R.mipmap.iv_back_white);
        tabBeanList = new ArrayList<>();
        // The first tab passes a null type code and the others pass "1" and "2"; list order fixes
        // each tab's index.
        tabBeanList.add(new AccountRecordTabBean(null, getString(R.string.account_count_label)));
        tabBeanList.add(new AccountRecordTabBean("1", getString(R.string.account_wallet_label)));
        tabBeanList.add(new AccountRecordTabBean("2", getString(R.string.account_security_fund_label)));

        for (AccountRecordTabBean tabBean : tabBeanList) {
            xTabLayout.newTab().setText(tabBean.getTitle());
        }

        pageAdapter = new AccountRecordListPageAdapter(getSupportFragmentManager(), tabBeanList);
        viewPager.setAdapter(pageAdapter);
        // With three pages, a limit of 3 keeps every page alive once it is created, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        xTabLayout.setupWithViewPager(viewPager);

        // Runs after setupWithViewPager, which creates the tabs indexed here, so the extra must be
        // 0, 1 or 2.
        xTabLayout.getTabAt(getIntent().getIntExtra(INTENT_TAG_STATE, 0)).select();
    }

    @Override
    public void initData() {
    }

}
