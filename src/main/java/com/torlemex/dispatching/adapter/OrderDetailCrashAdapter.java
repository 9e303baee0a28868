/*
 * Lists an order's exception records. Each row shows the distribution state label followed by the
 * text for the record's exception type, and the input date label followed by the creation time,
 * formatted to the minute.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.bean.OrderDetailsBean;
import com.torlemex.dispatching.util.date.DateUtil;

import java.util.List;

/**
 * @Desc 订单异常记录列表
 */
public class OrderDetailCrashAdapter extends BaseQuickAdapter<OrderDetailsBean.OrderExpressExceptionBeansDTO, BaseViewHolder> {
    public OrderDetailCrashAdapter(@Nullable List<OrderDetailsBean.OrderExpressExceptionBeansDTO> data) {
        super(R.layout.rv_item_order_detail_crash, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.OrderExpressExceptionBeansDTO item) {

/*异常类型：
    1 无法履行取件责任
    2 物品异常
    3 用户地址有误
    4 密封异常
    5 配送异常
    6 无法取到订单商品
    7 密码锁丢失*/

        switch (item.getExceptionType()) {
            // Each case appends its type text after a full-width colon to the same label string.
            // For example, type 3 gives the label followed by "：用户地址有误".
            case 1:
                helper.setText(R.id.tv_distribution_state_label, mContext.getString(R.string.distribution_state_label) + "：无法履行取件责任");
                break;
            case 2:
                helper.setText(R.id.tv_distribution_state_label, mContext.getString(R.string.distribution_state_label) + "：物品异常");
                break;
            case 3:
                helper.setText(R.id.tv_distribution_state_label, mContext.getString(R.string.distribution_state_label) + "：用户地址有误");
                break;
            case 4:
                helper.setText(R.id.tv_distribution_state_label, mContext.getString(R.string.distribution_state_label) + "：密封异常");
                break;
            case 5:
                helper.setText(R.id.tv_distribution_state_label, mContext.getString(R.string.distribution_state_label) + "：配送异常");
                break;
            case 6:
                helper.setText(R.id.tv_distribution_state_label, mContext.getString(R.string.distribution_state_label) + "：无法取到订单商品");
                break;
            case 7:
                helper.setText(R.id.tv_distribution_state_label, mContext.getString(R.string.distribution_state_label) + "：密码锁丢失");
                break;
            // Any other type leaves the label unset, so the view keeps whatever text it already
            // held; on a reused row that is an earlier item's text.
            default:
                break;

        }
        // createTime is taken as seconds and multiplied by 1000L to give milliseconds.
        helper.setText(R.id.tv_input_date_label, mContext.getString(R.string.input_date_label) + "：" + DateUtil.longToString(item.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm"));

    }
}
