/*
 * Lists the exception types that can be submitted, one row per type holding only its name. The
 * adapter adds no click targets of its own, so item clicks go through the base adapter's item
 * listener.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.bean.CrashUploadTypeBean;

import java.util.List;

/**
 * @Desc 异常提交
 */
public class CrashUploadTypeAdapter extends BaseQuickAdapter<CrashUploadTypeBean, BaseViewHolder> {
    public CrashUploadTypeAdapter(@Nullable List<CrashUploadTypeBean> data) {
        super(R.layout.rv_item_carsh_up_load, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CrashUploadTypeBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
