/*
 * Shows menu strings one per row, with a divider line under every row except the last.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;

import java.util.List;

public class PublicMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PublicMenuAdapter(@Nullable List<String> data) {
        super(R.layout.rv_item_public_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_menu, item);
        // The divider is visible only below the last index; with 3 items, positions 0 and 1 show
        // it and position 2 hides it.
        helper.setVisible(R.id.view_line, helper.getAdapterPosition() < mData.size() - 1);
    }
}
