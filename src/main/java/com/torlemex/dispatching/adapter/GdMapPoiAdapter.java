/*
 * Lists map locations as rows, each holding a title and an address taken from a POI bean. Binding
 * sets only those two texts, so rows keep the order in which the beans are given.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.bean.GdMapPoiBean;

import java.util.List;

/**
 * @Desc 地图定位
 */
public class GdMapPoiAdapter extends BaseQuickAdapter<GdMapPoiBean, BaseViewHolder> {
    public GdMapPoiAdapter(@Nullable List<GdMapPoiBean> data) {
        super(R.layout.rv_item_location, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GdMapPoiBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
