/*
 * Binds notification messages into rows showing a title, the content, an icon loaded from the
 * photo path, and the creation time.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.bean.MessageBean;
import com.torlemex.dispatching.util.date.DateUtil;
import com.torlemex.dispatching.util.glide.GlideUtils;

import java.util.List;

/**
 * @Desc 通知消息
 */
public class NoticeMsgAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public NoticeMsgAdapter(@Nullable List<MessageBean> data) {
        super(R.layout.rv_item_notice_msg, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // createTime is read as seconds and multiplied by 1000 before it is formatted down to the
        // minute.
        helper.setText(R.id.tv_date, DateUtil.longToString(item.getCreateTime() * 1000, "yyyy-MM-dd  HH:mm"));
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_title, item.getTitle());

        GlideUtils.loadImg(mContext, item.getPhotoPath(), helper.getView(R.id.iv_icon));
    }
}
