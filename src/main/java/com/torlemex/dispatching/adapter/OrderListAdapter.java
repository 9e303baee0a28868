/*
 * Binds delivery orders into list rows. Their labels depend on a list state fixed at construction,
 * and their pickup and drop-off fields depend on each order's direction. Each row also nests a
 * goods list built from the order's wash goods. The nickname, call and navigation views are
 * exposed as child click targets for the base adapter's listener.
 */
package com.torlemex.dispatching.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.bean.OrderExpressListBean;
import com.torlemex.dispatching.util.date.DateUtil;

import java.util.List;

/**
 * @Desc 订单列表
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderExpressListBean, BaseViewHolder> {
    public OrderListAdapter(@Nullable List<OrderExpressListBean> data, int state) {
        super(R.layout.rv_item_order_list, data);

        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderExpressListBean item) {
        helper.setText(R.id.tv_date, DateUtil.getOrderTime(item.getDay()));
        helper.setText(R.id.tv_price, AppUtil.getDouble(item.getPrice()));

        // The first-order marker is hidden on every row, whatever the order holds.
        helper.setVisible(R.id.tv_is_first, false);
        // Direction 1 picks up from the member's name and address and delivers to the business
        // address. Any other direction swaps the two, so pickup shows the business and delivery
        // shows the member's address.
        helper.setText(R.id.tv_get_shop_name, item.getDirection() == 1 ? item.getMemberName() : item.getBusinessName());
        helper.setText(R.id.tv_get_shop_address, item.getDirection() == 1 ? item.getMemberAddrDetail() : item.getBusinessAddrDetail());
        helper.setText(R.id.tv_give_address, item.getDirection() == 1 ? item.getBusinessAddrDetail() : item.getMemberAddrDetail());

        // A new nested adapter is built on every bind. Rows without goods clear
        // rv_get_goods_detailed, which a reused row may still hold.
        if (item.getMemberOrderWashGoods() != null && item.getMemberOrderWashGoods().size() > 0) {//取货详情列表
            RecyclerView recyclerView = helper.getView(R.id.rv_get_goods_detailed);
            // Passing false hides the margin view in every nested goods row.
            GetGoodsDetailedAdapter adapter = new GetGoodsDetailedAdapter(item.getMemberOrderWashGoods(), false);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);

        } else {
            ((RecyclerView) helper.getView(R.id.rv_get_goods_detailed)).setAdapter(null);
        }

        helper.setText(R.id.tv_nick_name, item.getMemberName());

        // States 4 and 2 get the green confirm-send button and the send labels, and every other
        // state gets the blue confirm-pickup button and the pickup labels. Both branches set all
        // four views because rows are reused.
        if (state == 4 || state == 2) {//不同状态下的订单显示
            helper.setBackgroundRes(R.id.tv_confirm_get_goods, R.drawable.draw_btn_confirm_green_bg);
            helper.setText(R.id.tv_confirm_get_goods, mContext.getString(R.string.confirm_send_label));
            helper.setText(R.id.tv_get_label, mContext.getString(R.string.send_label));
            helper.setText(R.id.tv_get_order_date_after_label, mContext.getString(R.string.send_order_date_after_label));
        }else {
            helper.setBackgroundRes(R.id.tv_confirm_get_goods, R.drawable.draw_btn_confirm_blue_bg);
            helper.setText(R.id.tv_confirm_get_goods, mContext.getString(R.string.confirm_get_goods_label));
            helper.setText(R.id.tv_get_label, mContext.getString(R.string.get_label));
            helper.setText(R.id.tv_get_order_date_after_label, mContext.getString(R.string.get_order_date_after_label));
        }

        helper.addOnClickListener(R.id.tv_nick_name, R.id.iv_call, R.id.tv_navigation_label);
    }


    /**
     * The order state this list was created for; it is the same for every row and chooses the
     * label set in convert.
     */
    private int state;
}
