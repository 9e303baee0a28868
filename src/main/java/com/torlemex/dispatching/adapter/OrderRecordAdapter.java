/*
 * Fills each order-record row from an OrderRecordBean: business name, order number and a
 * plus-signed amount, plus a state label, colour and date chosen by the bean's own state code.
 * Completed and cancelled rows read their date from a key in the bean's extJson text, while crash
 * rows use createTime directly.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.bean.OrderRecordBean;
import com.torlemex.dispatching.util.date.DateUtil;

import java.util.List;

import org.json.JSONObject;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderRecordBean, BaseViewHolder> {
    private int state;

    public OrderRecordAdapter(@Nullable List<OrderRecordBean> data, int state) {
        super(R.layout.rv_item_order_record, data);
        this.state = state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRecordBean item) {
        helper.setText(R.id.tv_name, item.getBusinessName());
        // Chooses by the bean's state: 1 completed, 2 crash, 3 cancelled; any other value leaves
        // the state and date views showing whatever a reused row last held.
        switch (item.getState()) {
            case 1:
                helper.setText(R.id.tv_state, mContext.getString(R.string.order_record_complete_label));
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_31C289));
                helper.setText(R.id.tv_arrive_date_colon_label, mContext.getString(R.string.complete_date_colon_label));
                // Null or malformed extJson, or a missing finishTime, throws here; the error is
                // only printed, the label and colour stay set, and tv_arrive_date keeps its
                // previous text.
                try {
                    JSONObject extJson = new JSONObject(item.getExtJson());
                    // finishTime is taken as seconds and scaled to milliseconds, so 60 becomes
                    // 60000 before formatting.
                    helper.setText(R.id.tv_arrive_date, DateUtil.longToString(extJson.getLong("finishTime") * 1000L, "yyyy-MM-dd  HH:mm"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                helper.setText(R.id.tv_state, mContext.getString(R.string.order_record_crash_label));
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_F14849));
                // No JSON is parsed for this state; the date is the record's createTime, scaled
                // from seconds the same way.
                helper.setText(R.id.tv_arrive_date, DateUtil.longToString(item.getCreateTime() * 1000L, "yyyy-MM-dd  HH:mm"));
                // Each case sets its own date label, since a reused row keeps the last one set.
                helper.setText(R.id.tv_arrive_date_colon_label, mContext.getString(R.string.crash_date_colon_label));
                break;
            case 3:
                helper.setText(R.id.tv_state, mContext.getString(R.string.order_record_cancel_label));
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_999999));
                helper.setText(R.id.tv_arrive_date_colon_label, mContext.getString(R.string.cancel_date_colon_label));
                try {
                    JSONObject extJson=new JSONObject(item.getExtJson());
                    // Same parsing as state 1, but with the cancelTime key; on failure the date
                    // view is left as it was.
                    helper.setText(R.id.tv_arrive_date, DateUtil.longToString(extJson.getLong("cancelTime") * 1000L, "yyyy-MM-dd  HH:mm"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }

        // The leading plus is added for every state, cancelled and crash rows included; the digits
        // come from AppUtil.getDouble.
        helper.setText(R.id.tv_money, "+" + AppUtil.getDouble(item.getPrice()));

        helper.setText(R.id.tv_order_number, item.getOrderNo());

    }
}
