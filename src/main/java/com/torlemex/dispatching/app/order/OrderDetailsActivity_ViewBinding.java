/*
 * Connects the @BindView fields of OrderDetailsActivity to views in a layout and later disconnects
 * them. The constructor looks up each view by its id under a given root and stores it straight
 * into the activity's field. unbind nulls those same fields and drops the stored activity, so it
 * can run only once per binding. All field writes go directly to the activity, so the activity and
 * this binding share those fields.
 */
package com.torlemex.dispatching.app.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled; it is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private OrderDetailsActivity target;

  /**
   * This constructor uses the window's decor view as the lookup root, so it only finds views once
   * the activity's content layout has been set.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The views are searched under source, and each found view is written into the matching target
   * field. These fields must exist in the layout, or the constructor fails partway through.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the view by id and casts it to the given class. A missing
    // view or wrong type throws, with the quoted field description in the message so the failing
    // field can be identified.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayoutCompat.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.ivIvOrderGetYellow = Utils.findRequiredViewAsType(source, R.id.iv_iv_order_get_yellow, "field 'ivIvOrderGetYellow'", AppCompatImageView.class);
    target.tvGetShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_get_shop_address, "field 'tvGetShopAddress'", AppCompatTextView.class);
    target.ivOrderGiveGreen = Utils.findRequiredViewAsType(source, R.id.iv_order_give_green, "field 'ivOrderGiveGreen'", AppCompatImageView.class);
    target.tvGiveShopName = Utils.findRequiredViewAsType(source, R.id.tv_give_shop_name, "field 'tvGiveShopName'", AppCompatTextView.class);
    target.tvGiveShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_give_shop_address, "field 'tvGiveShopAddress'", AppCompatTextView.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    target.tvGetGoodsListLabel = Utils.findRequiredViewAsType(source, R.id.tv_get_goods_list_label, "field 'tvGetGoodsListLabel'", AppCompatTextView.class);
    target.rvGetGoodsDetailed = Utils.findRequiredViewAsType(source, R.id.rv_get_goods_detailed, "field 'rvGetGoodsDetailed'", RecyclerView.class);
    // viewDetailedLine and viewOrderLine are declared as plain View, so findRequiredView is used
    // without a cast.
    target.viewDetailedLine = Utils.findRequiredView(source, R.id.view_detailed_line, "field 'viewDetailedLine'");
    target.tvOrderInfoLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_info_label, "field 'tvOrderInfoLabel'", AppCompatTextView.class);
    target.tvOrderNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_number_label, "field 'tvOrderNumberLabel'", AppCompatTextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", AppCompatTextView.class);
    target.tvCreateTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_create_time_label, "field 'tvCreateTimeLabel'", AppCompatTextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", AppCompatTextView.class);
    target.viewOrderLine = Utils.findRequiredView(source, R.id.view_order_line, "field 'viewOrderLine'");
    target.tvOrderDistributionIncomeLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_distribution_income_label, "field 'tvOrderDistributionIncomeLabel'", AppCompatTextView.class);
    target.tvDistributionMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_distribution_money_label, "field 'tvDistributionMoneyLabel'", AppCompatTextView.class);
    target.tvOrderDistributionIncomeLabelContent = Utils.findRequiredViewAsType(source, R.id.tv_order_distribution_income_label_content, "field 'tvOrderDistributionIncomeLabelContent'", AppCompatTextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    target.tvDistributionPrice = Utils.findRequiredViewAsType(source, R.id.tv_distribution_price, "field 'tvDistributionPrice'", AppCompatTextView.class);
    target.tvOrderDistributionIncome = Utils.findRequiredViewAsType(source, R.id.tv_order_distribution_income, "field 'tvOrderDistributionIncome'", AppCompatTextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
    target.clOrderComplete = Utils.findRequiredViewAsType(source, R.id.cl_order_complete, "field 'clOrderComplete'", ConstraintLayout.class);
    target.tvCrashInformationLabel = Utils.findRequiredViewAsType(source, R.id.tv_crash_information_label, "field 'tvCrashInformationLabel'", AppCompatTextView.class);
    target.rvCrash = Utils.findRequiredViewAsType(source, R.id.rv_crash, "field 'rvCrash'", RecyclerView.class);
    target.llOrderCrash = Utils.findRequiredViewAsType(source, R.id.ll_order_crash, "field 'llOrderCrash'", LinearLayoutCompat.class);
    target.tvCancelTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time_label, "field 'tvCancelTimeLabel'", AppCompatTextView.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", AppCompatTextView.class);
    target.tvCancelExplainLabel = Utils.findRequiredViewAsType(source, R.id.tv_cancel_explain_label, "field 'tvCancelExplainLabel'", AppCompatTextView.class);
    target.tvTvCancelExplain = Utils.findRequiredViewAsType(source, R.id.tv_tv_cancel_explain, "field 'tvTvCancelExplain'", AppCompatTextView.class);
    target.clOrderCancel = Utils.findRequiredViewAsType(source, R.id.cl_order_cancel, "field 'clOrderCancel'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if a later step fails, the binding
    // counts as released.
    this.target = null;

    // Each field assigned in the constructor is set back to null, so the activity keeps no
    // references to the views after unbinding.
    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvPrice = null;
    target.ivIvOrderGetYellow = null;
    target.tvGetShopAddress = null;
    target.ivOrderGiveGreen = null;
    target.tvGiveShopName = null;
    target.tvGiveShopAddress = null;
    target.clAddress = null;
    target.tvGetGoodsListLabel = null;
    target.rvGetGoodsDetailed = null;
    target.viewDetailedLine = null;
    target.tvOrderInfoLabel = null;
    target.tvOrderNumberLabel = null;
    target.tvOrderNumber = null;
    target.tvCreateTimeLabel = null;
    target.tvCreateTime = null;
    target.viewOrderLine = null;
    target.tvOrderDistributionIncomeLabel = null;
    target.tvDistributionMoneyLabel = null;
    target.tvOrderDistributionIncomeLabelContent = null;
    target.clMain = null;
    target.tvDistributionPrice = null;
    target.tvOrderDistributionIncome = null;
    target.tvTitleRight = null;
    target.clOrderComplete = null;
    target.tvCrashInformationLabel = null;
    target.rvCrash = null;
    target.llOrderCrash = null;
    target.tvCancelTimeLabel = null;
    target.tvCancelTime = null;
    target.tvCancelExplainLabel = null;
    target.tvTvCancelExplain = null;
    target.clOrderCancel = null;
  }
}
