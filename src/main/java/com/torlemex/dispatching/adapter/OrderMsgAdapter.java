/*
 * Binds each MessageBean to one row of the rv_item_order_msg layout, filling its date, content and
 * title text views; BaseQuickAdapter holds the list and calls convert once per visible row.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.bean.MessageBean;
import com.torlemex.dispatching.util.date.DateUtil;

import java.util.List;

public class OrderMsgAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public OrderMsgAdapter(@Nullable List<MessageBean> data) {
        super(R.layout.rv_item_order_msg, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // The long literal keeps the seconds-to-milliseconds product in long arithmetic, so 1
        // becomes 1000 before it is formatted as year-month-day hour:minute.
        helper.setText(R.id.tv_date, DateUtil.longToString(item.getCreateTime() * 1000L, "yyyy-MM-dd  HH:mm"));
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_title, item.getTitle());

    }
}
