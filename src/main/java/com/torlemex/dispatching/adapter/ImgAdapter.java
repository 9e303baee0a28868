/*
 * Shows images where an item without a URL gets a default picture and no delete button. An item
 * with a URL is loaded centred and shows the delete button.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.bean.ImgBean;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.glide.GlideUtils;

import java.util.List;

/**
 * @Desc 图片
 */
public class ImgAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {
    public ImgAdapter(@Nullable List<ImgBean> data) {
        super(R.layout.rv_item_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgBean item) {
        AppCompatImageView imageView = helper.getView(R.id.iv_img);

        if (EmptyUtils.isEmpty(item.getUrl())) {
            helper.setVisible(R.id.iv_delete, false);
            imageView.setImageResource(R.mipmap.iv_img_default_bg);
        } else {
            GlideUtils.loadImgAsCenter(mContext, item.getUrl(), imageView);
            helper.setVisible(R.id.iv_delete, true);
        }

        // This is registered for every row, so delete clicks reach the base adapter's child click
        // listener together with the row position. On empty rows the button is hidden, so it
        // cannot be tapped.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
