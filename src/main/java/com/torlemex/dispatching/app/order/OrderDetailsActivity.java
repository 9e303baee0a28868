/*
 * Shows the details of one order. initData reads the order number and a state code from the
 * launching intent and asks the presenter for details. When the result reaches orderDetailsResult,
 * it fills the shared header, address, goods and order-number views, then branches on the stored
 * orderState. State 1 reveals the completed block with fees, state 2 builds and reveals the
 * exception list, and any other value hides the creation time and reveals the cancel block, which
 * is filled from the order's extra JSON.
 */
package com.torlemex.dispatching.app.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.GetGoodsDetailedAdapter;
import com.torlemex.dispatching.adapter.OrderDetailCrashAdapter;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.OrderDetailsBean;
import com.torlemex.dispatching.dialog.OrderDetailCrashDialog;
import com.torlemex.dispatching.mvp.contract.OrderDetailsContract;
import com.torlemex.dispatching.mvp.presenter.OrderDetailsPresenter;
import com.torlemex.dispatching.util.date.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc 订单详情
 */

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {
    @BindView(R.id.view_detailed_line)
    View viewDetailedLine;
    @BindView(R.id.rv_get_goods_detailed)
    RecyclerView rvGetGoodsDetailed;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_get_goods_list_label)
    AppCompatTextView tvGetGoodsListLabel;
    @BindView(R.id.tv_date)
    AppCompatTextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayoutCompat llDate;
    /**
     * 金额
     */
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;

    @BindView(R.id.tv_cancel_explain_label)
    AppCompatTextView tvCancelExplainLabel;

    @BindView(R.id.tv_get_shop_address)
    AppCompatTextView tvGetShopAddress;

    @BindView(R.id.tv_give_shop_address)
    AppCompatTextView tvGiveShopAddress;
    @BindView(R.id.tv_give_shop_name)
    AppCompatTextView tvGiveShopName;
    @BindView(R.id.iv_iv_order_get_yellow)
    AppCompatImageView ivIvOrderGetYellow;
    @BindView(R.id.iv_order_give_green)
    AppCompatImageView ivOrderGiveGreen;



    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    /**
     * 订单信息
     */
    @BindView(R.id.tv_order_info_label)
    AppCompatTextView tvOrderInfoLabel;
    /**
     * 订单号
     */
    @BindView(R.id.tv_order_number_label)
    AppCompatTextView tvOrderNumberLabel;

    @BindView(R.id.tv_order_number)
    AppCompatTextView tvOrderNumber;
    /**
     * 创建时间或者撤销时间
     */
    @BindView(R.id.tv_create_time_label)
    AppCompatTextView tvCreateTimeLabel;
    @BindView(R.id.tv_create_time)
    AppCompatTextView tvCreateTime;
    @BindView(R.id.view_order_line)
    View viewOrderLine;

    /**
     * 运费金额
     */
    @BindView(R.id.tv_order_distribution_income_label)
    AppCompatTextView tvOrderDistributionIncomeLabel;
    /**
     * 配送费
     */
    @BindView(R.id.tv_distribution_money_label)
    AppCompatTextView tvDistributionMoneyLabel;
    /**
     * 有几件衣服的说明
     */
    @BindView(R.id.tv_order_distribution_income_label_content)
    AppCompatTextView tvOrderDistributionIncomeLabelContent;
    @BindView(R.id.cl_main)
    ConstraintLayout clMain;
    /**
     * 配送费用
     */
    @BindView(R.id.tv_distribution_price)
    AppCompatTextView tvDistributionPrice;
    /**
     * 订单配送总收入
     */
    @BindView(R.id.tv_order_distribution_income)
    AppCompatTextView tvOrderDistributionIncome;

    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;
    @BindView(R.id.cl_order_complete)
    ConstraintLayout clOrderComplete;


    /**
     * 异常信息
     */
    @BindView(R.id.tv_crash_information_label)
    AppCompatTextView tvCrashInformationLabel;
    @BindView(R.id.rv_crash)
    RecyclerView rvCrash;
    @BindView(R.id.ll_order_crash)
    LinearLayoutCompat llOrderCrash;

    @BindView(R.id.tv_cancel_time_label)
    AppCompatTextView tvCancelTimeLabel;
    @BindView(R.id.tv_cancel_time)
    AppCompatTextView tvCancelTime;

    @BindView(R.id.tv_tv_cancel_explain)
    AppCompatTextView tvTvCancelExplain;
    @BindView(R.id.cl_order_cancel)
    ConstraintLayout clOrderCancel;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;


    /**
     * 订单异常
     */
    private OrderDetailCrashAdapter detailCrashAdapter;
    //异常列表
    private List<OrderDetailsBean.OrderExpressExceptionBeansDTO> crashData;


    //脏衣篓编号
    private String expressNo;
    /**
     * Holds the state code read in initData until the result arrives. Only 1 and 2 have their own
     * branches in orderDetailsResult, and every other value is treated as cancelled.
     */
    private int orderState;


    //脏衣篓编号
    public static final String INTENT_TAG_EXPRESS_NO = "INTENT_TAG_EXPRESS_NO";
    /**
     * This key and the one above are the intent extras a launcher sets; initData reads them back
     * under the same names.
     */
    public static final String INTENT_TAG_ORDER_STATE = "INTENT_TAG_ORDER_STATE";


    @Override
    public int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initPresenter() {
        mPresenter = new OrderDetailsPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.order_details_label));
    }

    @Override
    public void initData() {
        expressNo = getIntent().getStringExtra(INTENT_TAG_EXPRESS_NO);
        // If the state extra is absent it defaults to 1, so the screen shows the completed-order
        // layout.
        orderState = getIntent().getIntExtra(INTENT_TAG_ORDER_STATE, 1);

        // The request is keyed by the order number from the intent; a missing extra leaves
        // expressNo null, and it is passed on unchanged.
        mPresenter.getOrderDetails(this, expressNo);
    }


    @Override
    public void confirmGetGoodsSuccess() {

    }

    @Override
    public void confirmSendGoodsSuccess() {

    }

    @Override
    public void orderDetailsResult(OrderDetailsBean detailsBean) {
        //时间
        tvDate.setText(DateUtil.getOrderTime(detailsBean.getDay()));
        //总价格
        tvPrice.setText(AppUtil.getDouble(detailsBean.getPrice()));
        //地址
        tvGetShopAddress.setText(detailsBean.getDirection() == 1 ? detailsBean.getMemberAddrDetail() : detailsBean.getBusinessAddrDetail());
        // Direction 1 means pick up at the member address and deliver to the business, and any
        // other value swaps the two. All three lines test the same condition, so the give-side
        // name and address always come from one party.
        tvGiveShopName.setText(detailsBean.getDirection() == 1 ? detailsBean.getBusinessName() : detailsBean.getMemberName());
        tvGiveShopAddress.setText(detailsBean.getDirection() == 1 ? detailsBean.getBusinessAddrDetail() : detailsBean.getMemberAddrDetail());

        // The goods list gets a layout manager and adapter only when it is non-empty; otherwise
        // the RecyclerView has no adapter and shows nothing.
        if (detailsBean.getMemberOrderWashGoods() != null && detailsBean.getMemberOrderWashGoods().size() > 0) {
            GetGoodsDetailedAdapter getGoodsDetailedAdapter = new GetGoodsDetailedAdapter(detailsBean.getMemberOrderWashGoods(), true);
            //设置布局管理器
            rvGetGoodsDetailed.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvGetGoodsDetailed.setAdapter(getGoodsDetailedAdapter);
        }

        //商单号
        tvOrderNumber.setText(detailsBean.getOrderNo());
        // createTime is multiplied by 1000 before formatting, so 1 becomes 1000. The L suffix
        // keeps the multiplication in long arithmetic.
        tvCreateTime.setText(DateUtil.longToString(detailsBean.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));

        // In the completed state both fee fields show the same value: the money_by_es_label string
        // followed by the order price formatted by AppUtil.getDouble.
        if (orderState == 1) {
            //配送费
            tvDistributionPrice.setText(getString(R.string.money_by_es_label) + AppUtil.getDouble(detailsBean.getPrice()));
            //配送费
            tvOrderDistributionIncome.setText(getString(R.string.money_by_es_label) + AppUtil.getDouble(detailsBean.getPrice()));
            clOrderComplete.setVisibility(View.VISIBLE);
        }
        /**
         * 订单异常
         */
        else if (orderState == 2) {
            // A fresh list is built for each result and copied into only when the bean's list is
            // non-empty, so the adapter always receives a non-null list.
            crashData = new ArrayList<>();
            if (detailsBean.getOrderExpressExceptionBeans() != null && detailsBean.getOrderExpressExceptionBeans().size() > 0) {
                crashData.addAll(detailsBean.getOrderExpressExceptionBeans());
            }
            detailCrashAdapter = new OrderDetailCrashAdapter(crashData);
            //设置布局管理器
            rvCrash.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvCrash.setAdapter(detailCrashAdapter);


            llOrderCrash.setVisibility(View.VISIBLE);
            // The click position indexes the bean's own exception list, which crashData was copied
            // from in the same order.
            detailCrashAdapter.setOnItemClickListener((adapter, view, position) -> {
                new OrderDetailCrashDialog(this, detailsBean.getOrderExpressExceptionBeans().get(position)).show();
            });
        } else {
            // INVISIBLE rather than GONE keeps the space of the creation-time row in the layout.
            tvCreateTimeLabel.setVisibility(View.INVISIBLE);
            tvCreateTime.setVisibility(View.INVISIBLE);
            clOrderCancel.setVisibility(View.VISIBLE);

            // The extra JSON supplies cancelTime, scaled by 1000 like createTime, and reason. A
            // malformed string or a missing key throws and is caught here. If cancelTime parses
            // but reason is missing, the time is already set while the explanation stays empty,
            // and the cancel block stays visible in either case.
            try {
                JSONObject jsonObject = new JSONObject(detailsBean.getExtJson());
                tvCancelTime.setText(DateUtil.longToString(jsonObject.getLong("cancelTime") * 1000, "yyyy-MM-dd HH:mm:ss"));
                // Appending an empty string turns any JSON value, such as a number, into text for
                // the view.
                tvTvCancelExplain.setText(jsonObject.get("reason") + "");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }



    @Override
    public void uploadImgResult(String imgUrl) {

    }

    @Override
    public void showToastMsg(String msg) {

    }
}
