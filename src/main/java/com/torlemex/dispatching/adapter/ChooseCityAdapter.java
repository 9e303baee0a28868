/*
 * Lists selectable cities, one name per row. The constructor passes no data, so rows appear only
 * once items are supplied to the base adapter.
 */
package com.torlemex.dispatching.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.bean.ChooseCityBean;

/**
 * @Desc 城市选择
 */
public class ChooseCityAdapter extends BaseQuickAdapter<ChooseCityBean, BaseViewHolder> {

    public ChooseCityAdapter() {
        super(R.layout.list_item_choose_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCityBean item) {
        helper.setText(R.id.tv_list_item_choose_city, item.getName());
    }
}
