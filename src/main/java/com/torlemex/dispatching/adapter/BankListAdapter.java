/*
 * Shows banks with their icon and name, sorts them by first letter, and maps an index-bar letter
 * to a list position. updateDataList must run after the data is set or changed, so that the order
 * getPositionForSection scans matches the order on screen.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.bean.BankListBean;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.glide.GlideUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class BankListAdapter extends BaseQuickAdapter<BankListBean, BaseViewHolder> {
    public BankListAdapter(@Nullable List<BankListBean> data) {
        super(R.layout.rv_item_bank_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean item) {
        GlideUtils.loadImg(mContext, item.getIcon(), helper.getView(R.id.iv_bank_icon));
        helper.setText(R.id.tv_bank_name, item.getName());
    }

    private CityComparator cityComparator = new CityComparator();

    /**
     * 数据初始化后及数据更新后调用,如果第一次初始化时,真实数据还未加载进列表时需要主动调用
     */
    public void updateDataList() {
        // Sorts the adapter's own backing list in place, then redraws every row.
        Collections.sort(mData, cityComparator);
        notifyDataSetChanged();
    }

    /**
     * 搜索某个字母
     */
    public int getPositionForSection(char letter) {
        // Both "@" and "#" jump to position 0, the very top of the list, including any header.
        if (String.valueOf(letter).equals("@") || String.valueOf(letter).equals("#")) {
            return 0;
        } else {
            // Scans the data indices and returns the first match plus the header count, which
            // gives an adapter position. An empty first letter counts as "#". Only the upper-cased
            // first character is compared, so "b" in the data matches 'B', while a lowercase
            // letter argument matches nothing.
            for (int i = 0; i < getItemCount() - getHeaderLayoutCount(); i++) {
                String firstLetter = EmptyUtils.isEmpty(getData().get(i).getFirstLetter()) ? "#" : getData().get(i).getFirstLetter();
                char one = firstLetter.toUpperCase(Locale.ROOT).charAt(0);
                if (one == letter) {
                    return i + getHeaderLayoutCount();
                }
            }

            // -1 means that no bank starts with the letter.
            return -1;
        }
    }

    /**
     * 拼音排序
     */
    private class CityComparator implements Comparator<BankListBean> {

        @Override
        public int compare(BankListBean bank1, BankListBean bank2) {
            String letter1 = EmptyUtils.isEmpty(bank1.getFirstLetter()) ? "#" : bank1.getFirstLetter();
            String letter2 = EmptyUtils.isEmpty(bank2.getFirstLetter()) ? "#" : bank2.getFirstLetter();
            // "#" (also used for an empty letter) sorts before everything and "@" after
            // everything; two equal letters are equal. Other letters use plain String order.
            if (letter1.equals(letter2)) {
                return 0;
            } else if (letter1.equals("@") || letter2.equals("#")) {
                return 1;
            } else if (letter1.equals("#") || letter2.equals("@")) {
                return -1;
            } else {
                return letter1.compareTo(letter2);
            }

        }
    }
}
