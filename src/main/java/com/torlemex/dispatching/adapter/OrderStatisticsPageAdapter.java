/*
 * Supplies a ViewPager with one OrderStatisticsFragment per OrderStatisticsTabBean, building each
 * page from the bean's tag and labelling its tab with the bean's title; page count and order
 * follow the given list.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlemex.dispatching.app.order.OrderStatisticsFragment;
import com.torlemex.dispatching.bean.OrderStatisticsTabBean;

import java.util.List;

public class OrderStatisticsPageAdapter extends FragmentPagerAdapter {
    private List<OrderStatisticsTabBean> list;

    public OrderStatisticsPageAdapter(@NonNull FragmentManager fm, List<OrderStatisticsTabBean> list) {
        super(fm);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is cached for the position, so
        // each page's fragment is created from its tab's tag.
        return OrderStatisticsFragment.newInstance(list.get(position).getTag());
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitle();
    }
}
