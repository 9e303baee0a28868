/*
 * Binds the order-details screen's view fields on OrderInfoActivity to views looked up by ID under
 * a source view, and sends clicks on six of those views to the activity's viewOnClick. The
 * constructor fills every field and attaches a debounced click listener to each clickable view. It
 * also keeps its own reference to each clickable view so that unbind can detach the listeners
 * later. unbind then nulls every field and listener. The two methods must run in that order, and
 * unbind only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.dispatching.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private OrderInfoActivity target;

  /**
   * The six View fields hold the clickable views only so that unbind can remove their listeners
   * after the target's fields are nulled.
   */
  private View tvConfirmGetGoodsView;

  private View tvNavigationLabelView;

  private View ivCallView;

  private View tvNickNameView;

  private View ivCrashUploadView;

  private View tvCrashUploadView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field, stored in its
    // own field, and then given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", AppCompatImageView.class);
    // The description names both the field and the method, because a missing view here would break
    // both the field binding and the click routing.
    view = Utils.findRequiredView(source, R.id.tv_confirm_get_goods, "field 'tvConfirmGetGoods' and method 'viewOnClick'");
    // castView checks the found view against AppCompatTextView, so a layout that uses another view
    // type under this ID fails at bind time rather than at first use.
    target.tvConfirmGetGoods = Utils.castView(view, R.id.tv_confirm_get_goods, "field 'tvConfirmGetGoods'", AppCompatTextView.class);
    tvConfirmGetGoodsView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a double
    // tap does not run viewOnClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six clickable views share one handler on the target, which tells them apart by the
        // clicked view's ID.
        target.viewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation_label, "field 'tvNavigationLabel' and method 'viewOnClick'");
    target.tvNavigationLabel = Utils.castView(view, R.id.tv_navigation_label, "field 'tvNavigationLabel'", AppCompatTextView.class);
    tvNavigationLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'viewOnClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", AppCompatImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'viewOnClick'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", AppCompatTextView.class);
    tvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_crash_upload, "field 'ivCrashUpload' and method 'viewOnClick'");
    target.ivCrashUpload = Utils.castView(view, R.id.iv_crash_upload, "field 'ivCrashUpload'", AppCompatImageView.class);
    ivCrashUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crash_upload, "field 'tvCrashUpload' and method 'viewOnClick'");
    target.tvCrashUpload = Utils.castView(view, R.id.tv_crash_upload, "field 'tvCrashUpload'", AppCompatTextView.class);
    tvCrashUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
    // The remaining lookups only assign fields, with no listener; the later the line, the later it
    // fails if its ID is missing.
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.tvOrderInfoFirstTipsLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_info_first_tips_label, "field 'tvOrderInfoFirstTipsLabel'", AppCompatTextView.class);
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
    // Bound as a plain View, so no type check applies to this separator, or to the other two bound
    // the same way.
    target.viewDetailedLine = Utils.findRequiredView(source, R.id.view_detailed_line, "field 'viewDetailedLine'");
    target.tvOrderInfoLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_info_label, "field 'tvOrderInfoLabel'", AppCompatTextView.class);
    target.tvOrderNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_number_label, "field 'tvOrderNumberLabel'", AppCompatTextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", AppCompatTextView.class);
    target.tvCreateTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_create_time_label, "field 'tvCreateTimeLabel'", AppCompatTextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", AppCompatTextView.class);
    target.viewOrderLine = Utils.findRequiredView(source, R.id.view_order_line, "field 'viewOrderLine'");
    target.tvOrderDistributionIncomeLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_distribution_income_label, "field 'tvOrderDistributionIncomeLabel'", AppCompatTextView.class);
    target.tvDistributionMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_distribution_money_label, "field 'tvDistributionMoneyLabel'", AppCompatTextView.class);
    target.tvDistributionPrice = Utils.findRequiredViewAsType(source, R.id.tv_distribution_price, "field 'tvDistributionPrice'", AppCompatTextView.class);
    target.tvOrderDistributionIncomeLabelContent = Utils.findRequiredViewAsType(source, R.id.tv_order_distribution_income_label_content, "field 'tvOrderDistributionIncomeLabelContent'", AppCompatTextView.class);
    target.tvOrderDistributionIncome = Utils.findRequiredViewAsType(source, R.id.tv_order_distribution_income, "field 'tvOrderDistributionIncome'", AppCompatTextView.class);
    target.viewOrderDistributionLine = Utils.findRequiredView(source, R.id.view_order_distribution_line, "field 'viewOrderDistributionLine'");
    target.llGetGoodsPictureLabel = Utils.findRequiredViewAsType(source, R.id.ll_get_goods_picture_label, "field 'llGetGoodsPictureLabel'", LinearLayoutCompat.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", AppCompatTextView.class);
    target.tvGetGoodsPictureLabel = Utils.findRequiredViewAsType(source, R.id.tv_get_goods_picture_label, "field 'tvGetGoodsPictureLabel'", AppCompatTextView.class);
    target.tvGetOrderDateAfterLabel = Utils.findRequiredViewAsType(source, R.id.tv_get_order_date_after_label, "field 'tvGetOrderDateAfterLabel'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local variable so the field can be cleared before the target's views are
    // released.
    OrderInfoActivity target = this.target;
    // A second unbind on the same binding throws here instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call sees null and fails at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; code that reads them after
    // unbind gets null.
    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleRight = null;
    target.tvConfirmGetGoods = null;
    target.tvNavigationLabel = null;
    target.ivCall = null;
    target.tvNickName = null;
    target.ivCrashUpload = null;
    target.tvCrashUpload = null;
    target.clBottom = null;
    target.tvOrderInfoFirstTipsLabel = null;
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
    target.tvDistributionPrice = null;
    target.tvOrderDistributionIncomeLabelContent = null;
    target.tvOrderDistributionIncome = null;
    target.viewOrderDistributionLine = null;
    target.llGetGoodsPictureLabel = null;
    target.rvImg = null;
    target.tvTitleRight = null;
    target.tvGetGoodsPictureLabel = null;
    target.tvGetOrderDateAfterLabel = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the target activity; the stored view reference is then dropped too.
    tvConfirmGetGoodsView.setOnClickListener(null);
    tvConfirmGetGoodsView = null;
    tvNavigationLabelView.setOnClickListener(null);
    tvNavigationLabelView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
    ivCrashUploadView.setOnClickListener(null);
    ivCrashUploadView = null;
    tvCrashUploadView.setOnClickListener(null);
    tvCrashUploadView = null;
  }
}
