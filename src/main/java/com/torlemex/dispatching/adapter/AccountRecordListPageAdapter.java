/*
 * Feeds a view pager one account record list fragment per tab bean. Each tab's tag builds the
 * fragment, its title labels the page, and the tab list's size gives the page count.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlemex.dispatching.app.account.AccountRecordListFragment;
import com.torlemex.dispatching.bean.AccountRecordTabBean;

import java.util.List;

public class AccountRecordListPageAdapter extends FragmentPagerAdapter {

    private List<AccountRecordTabBean> list;

    public AccountRecordListPageAdapter(@NonNull FragmentManager fm, List<AccountRecordTabBean> list) {
        super(fm);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is made here, but FragmentPagerAdapter calls getItem only when the
        // FragmentManager has no fragment for this position yet.
        return AccountRecordListFragment.newInstance(list.get(position).getTag());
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
