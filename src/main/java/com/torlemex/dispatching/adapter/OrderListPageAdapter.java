/*
 * Supplies a view pager with one order list fragment per tab bean, passing the tab's state and
 * name. The name also becomes the page title, and the tab list's size gives the page count.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlemex.dispatching.app.order.OrderListFragment;
import com.torlemex.dispatching.bean.MainTabBean;

import java.util.List;

public class OrderListPageAdapter extends FragmentPagerAdapter {

    private List<MainTabBean> list;

    public OrderListPageAdapter(@NonNull FragmentManager fm, List<MainTabBean> list) {
        super(fm);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager has no fragment yet for
        // the position, so each tab's fragment is normally built once.
        return OrderListFragment.newInstance(list.get(position).getState(), list.get(position).getName());
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }
}
