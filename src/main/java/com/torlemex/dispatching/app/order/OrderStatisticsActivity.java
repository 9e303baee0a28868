/*
 * Shows order statistics as two swipeable pages, each backed by a fragment from the pager adapter.
 * initView fills the title bar, builds the tab list and hands it to the adapter, then links the
 * tab strip to the pager so that tab selection follows the pages.
 */
package com.torlemex.dispatching.app.order;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.OrderStatisticsPageAdapter;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.OrderStatisticsTabBean;

import java.util.ArrayList;
import java.util.List;

public class OrderStatisticsActivity extends BaseActivity {

  @BindView(R.id.tv_title)
  AppCompatTextView tvTitle;
  @BindView(R.id.iv_back)
  AppCompatImageView ivBack;
  @BindView(R.id.iv_title_right)
  AppCompatImageView ivTitleRight;
  @BindView(R.id.x_tab_layout)
  XTabLayout xTabLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;

  private OrderStatisticsPageAdapter pageAdapter;
  private List<OrderStatisticsTabBean> tabBeanList;

  @Override public int getLayout() {
    return R.layout.activity_order_statistics;
  }

  @Override public void initPresenter() {

  }

  @Override public void initView() {
    tvTitle.setText(getString(R.string.order_statistics_label));
    ivTitleRight.setImageResource(R.mipmap.iv_order_statistics_description);
    // Each entry pairs a display title with a tag, either "day" or "month"; the whole list is
    // passed to the pager adapter.
    tabBeanList = new ArrayList<>();
    tabBeanList.add(new OrderStatisticsTabBean("日订单", "day"));
    tabBeanList.add(new OrderStatisticsTabBean("月订单", "month"));
    for (OrderStatisticsTabBean tabBean : tabBeanList) {
      xTabLayout.newTab().setText(tabBean.getTitle());
    }
    pageAdapter = new OrderStatisticsPageAdapter(getSupportFragmentManager(),tabBeanList);
    viewPager.setAdapter(pageAdapter);
    // Called after setAdapter so the tab strip is linked to a pager that already has its pages.
    xTabLayout.setupWithViewPager(viewPager);
  }

  @Override public void initData() {

  }
}
