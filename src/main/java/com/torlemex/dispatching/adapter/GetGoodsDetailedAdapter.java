/*
 * Lists the goods of an order, one row per wash item, showing the project name, "x" plus the
 * quantity, and the SKU name. The caller decides once, at construction, whether every row shows a
 * margin view.
 */
package com.torlemex.dispatching.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.bean.MemberOrderWashGoodsDTO;

import java.util.List;

/**
 * @Desc 详情列表
 */
public class GetGoodsDetailedAdapter extends BaseQuickAdapter<MemberOrderWashGoodsDTO, BaseViewHolder> {
    public GetGoodsDetailedAdapter(@Nullable List<MemberOrderWashGoodsDTO> data, boolean isShowMargin) {
        super(R.layout.rv_item_get_goods_detailed, data);
        this.isShowMargin = isShowMargin;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberOrderWashGoodsDTO item) {
        helper.setText(R.id.tv_detailed_name, item.getProjectName());
        helper.setText(R.id.tv_detailed_number, "x" + item.getQuantity());
        helper.setText(R.id.tv_detailed_dis, item.getSkuName());

        View view = helper.getView(R.id.view_margin);

        // Both branches set the visibility because rows are reused. GONE also removes the margin's
        // space, not just its drawing.
        if (isShowMargin) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

    }

    private boolean isShowMargin = false;
}
