/*
 * Binds account record items into rows of a quick list adapter. Each row shows the record name,
 * its creation time in two date formats, the signed order fee and the order number.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.bean.AccountRecordBean;
import com.torlemex.dispatching.util.date.DateUtil;

import java.util.List;

/**
 * @Desc 账户记录列表
 */
public class AccountRecordAdapter extends BaseQuickAdapter<AccountRecordBean, BaseViewHolder> {
    public AccountRecordAdapter(@Nullable List<AccountRecordBean> data) {
        super(R.layout.rv_item_account_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountRecordBean item) {
        helper.setText(R.id.tv_type, item.getName());
        // createTime is treated as seconds and multiplied by 1000L to give milliseconds, and the
        // long literal keeps the product in long arithmetic.
        helper.setText(R.id.tv_date, DateUtil.longToString(item.getCreateTime() * 1000L, "yyyy-MM-dd"));
        // Cash type 1 puts "+" before the formatted fee and every other type puts "-", so the same
        // fee shows as an income or an expense depending only on this field.
        if (item.getCashType() == 1) {
            helper.setText(R.id.tv_money, "+" + AppUtil.getDouble(item.getOrderFee()));

        } else {
            helper.setText(R.id.tv_money, "-" + AppUtil.getDouble(item.getOrderFee()));
        }
        helper.setText(R.id.tv_order_number, item.getOrderNo());
        helper.setText(R.id.tv_arrive_date, DateUtil.longToString(item.getCreateTime() * 1000L, "yyyy-MM-dd  HH:mm"));
    }
}
