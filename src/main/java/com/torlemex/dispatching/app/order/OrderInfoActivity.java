/*
 * Shows one delivery order for pickup or drop-off, collects proof photos and confirms the step
 * with the presenter. initView reads the order number and state from the Intent and picks pickup
 * or send wording; initData wires the photo grid and asks the presenter for details.
 * orderDetailsResult fills the screen and stores orderData and reverseNo, which the call,
 * navigation and confirm paths need later. Confirming uploads the photo list first, and
 * uploadImgResult then sends the matching confirm request; either success callback posts a
 * tab-update event and closes the screen.
 */
package com.torlemex.dispatching.app.order;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.GetGoodsDetailedAdapter;
import com.torlemex.dispatching.adapter.ImgAdapter;
import com.torlemex.dispatching.app.CrashUploadActivity;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.ImgBean;
import com.torlemex.dispatching.bean.OrderDetailsBean;
import com.torlemex.dispatching.dialog.CallCustomerServiceDialog;
import com.torlemex.dispatching.dialog.PublicBottomDialog;
import com.torlemex.dispatching.eventbus.UpdateMainTabEvent;
import com.torlemex.dispatching.mvp.contract.OrderDetailsContract;
import com.torlemex.dispatching.mvp.presenter.OrderDetailsPresenter;
import com.torlemex.dispatching.util.OnClickUtil;
import com.torlemex.dispatching.util.app.AppHelper;
import com.torlemex.dispatching.util.date.DateUtil;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.log.LogUtils;
import com.torlemex.dispatching.util.photo.PhotoUtil;
import com.torlemex.dispatching.util.toast.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderInfoActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {

    @BindView(R.id.tv_navigation_label)
    AppCompatTextView tvNavigationLabel;
    @BindView(R.id.tv_order_info_first_tips_label)
    AppCompatTextView tvOrderInfoFirstTipsLabel;
    @BindView(R.id.tv_order_info_label)
    AppCompatTextView tvOrderInfoLabel;
    @BindView(R.id.tv_order_number_label)
    AppCompatTextView tvOrderNumberLabel;
    @BindView(R.id.tv_order_number)
    AppCompatTextView tvOrderNumber;
    @BindView(R.id.tv_create_time_label)
    AppCompatTextView tvCreateTimeLabel;
    @BindView(R.id.tv_create_time)
    AppCompatTextView tvCreateTime;
    @BindView(R.id.view_order_line)
    View viewOrderLine;
    @BindView(R.id.tv_order_distribution_income_label)
    AppCompatTextView tvOrderDistributionIncomeLabel;
    @BindView(R.id.tv_order_distribution_income)
    AppCompatTextView tvOrderDistributionIncome;
    @BindView(R.id.view_order_distribution_line)
    View viewOrderDistributionLine;
    @BindView(R.id.iv_order_give_green)
    AppCompatImageView ivOrderGiveGreen;
    @BindView(R.id.tv_get_goods_list_label)
    AppCompatTextView tvGetGoodsListLabel;
    @BindView(R.id.view_detailed_line)
    View viewDetailedLine;
    @BindView(R.id.tv_distribution_money_label)
    AppCompatTextView tvDistributionMoneyLabel;
    @BindView(R.id.tv_order_distribution_income_label_content)
    AppCompatTextView tvOrderDistributionIncomeLabelContent;
    @BindView(R.id.tv_crash_upload)
    AppCompatTextView tvCrashUpload;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    AppCompatTextView tvTitleRight;
    @BindView(R.id.tv_get_shop_address)
    AppCompatTextView tvGetShopAddress;
    @BindView(R.id.iv_iv_order_get_yellow)
    AppCompatImageView ivIvOrderGetYellow;
    @BindView(R.id.tv_date)
    AppCompatTextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayoutCompat llDate;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.tv_give_shop_name)
    AppCompatTextView tvGiveShopName;
    @BindView(R.id.tv_give_shop_address)
    AppCompatTextView tvGiveShopAddress;
    @BindView(R.id.rv_get_goods_detailed)
    RecyclerView rvGetGoodsDetailed;
    @BindView(R.id.tv_distribution_price)
    AppCompatTextView tvDistributionPrice;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_confirm_get_goods)
    AppCompatTextView tvConfirmGetGoods;
    @BindView(R.id.tv_nick_name)
    AppCompatTextView tvNickName;
    @BindView(R.id.iv_call)
    AppCompatImageView ivCall;
    @BindView(R.id.iv_crash_upload)
    AppCompatImageView ivCrashUpload;
    @BindView(R.id.ll_get_goods_picture_label)
    LinearLayoutCompat llGetGoodsPictureLabel;
    @BindView(R.id.tv_get_goods_picture_label)
    AppCompatTextView tvGetGoodsPictureLabel;
    @BindView(R.id.tv_get_order_date_after_label)
    AppCompatTextView tvGetOrderDateAfterLabel;

    /**
     * Order number from the Intent; used for the details request, the upload confirm calls and the
     * crash-upload screen.
     */
    private String expressNo;
    /**
     * Taken from the loaded details and passed to both confirm requests; it stays null until
     * orderDetailsResult has run.
     */
    private String reverseNo;
    /**
     * Order state from the Intent, defaulting to 1; 2 and 4 select send mode and every other value
     * selects pickup mode.
     */
    private int state;
    /**
     * Null until details arrive, so the call and navigation clicks check it first.
     */
    private OrderDetailsBean orderData;
    //拍照
    private ImgAdapter imgAdapter;
    /**
     * Grid items: real photos first, then at most one placeholder with a null url that opens the
     * picker, kept while there are fewer than pictureMaxNum entries.
     */
    private List<ImgBean> imgData;
    /**
     * Picker selections, index-aligned with the real photos in imgData so deleteImg can remove the
     * same position from both lists.
     */
    private List<LocalMedia> selectData;
    /**
     * Upper bound for picked photos and the grid size at which no placeholder is added.
     */
    private int pictureMaxNum = 2;

    /**
     * Key for the order number extra; it is also reused when starting CrashUploadActivity.
     */
    public static final String INTENT_TAG_EXPRESS_NO = "INTENT_TAG_EXPRESS_NO";
    public static final String INTENT_TAG_EXPRESS_STATE = "INTENT_TAG_EXPRESS_STATE";

    @Override
    public int getLayout() {
        return R.layout.activity_order_info;
    }

    @Override
    public void initPresenter() {
        mPresenter = new OrderDetailsPresenter();
    }

    @Override
    public void initView() {
        expressNo = getIntent().getStringExtra(INTENT_TAG_EXPRESS_NO);
        // A missing extra gives 1, which falls into pickup mode.
        state = getIntent().getIntExtra(INTENT_TAG_EXPRESS_STATE, 1);
        // Pickup title by default; the block below replaces it and the other labels for states 2
        // and 4.
        tvTitle.setText(getString(R.string.wait_get_goods_info_label));

        if (state == 2 || state == 4) {
            tvConfirmGetGoods.setText(getString(R.string.confirm_send_label));
            tvConfirmGetGoods.setBackgroundResource(R.drawable.draw_btn_confirm_green_bg);
            tvTitle.setText(getString(R.string.wait_send_goods_info_label));
            tvGetGoodsPictureLabel.setText(R.string.send_goods_picture_label);
            tvGetOrderDateAfterLabel.setText(R.string.send_order_date_after_label);
        }

        selectData = new ArrayList<>();
        imgData = new ArrayList<>();
        // Seed the grid with one placeholder so an empty list still shows a tile that opens the
        // picker.
        imgData.add(new ImgBean(null));
        imgAdapter = new ImgAdapter(imgData);
        // Three columns; with pictureMaxNum 2 the grid holds at most one row.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        rvImg.setAdapter(imgAdapter);

    }

    @Override
    public void initData() {
        // Any tile click, whether photo or placeholder, reopens the picker with the current
        // selection.
        imgAdapter.setOnItemClickListener((adapter, view, position) -> showOtherPicture());
        imgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                deleteImg(position);
            }
        });
        // Listeners are attached before the request, so the grid works while details are still
        // loading.
        mPresenter.getOrderDetails(this, expressNo);
    }

    @OnClick({R.id.iv_crash_upload, R.id.tv_crash_upload, R.id.tv_navigation_label, R.id.tv_confirm_get_goods,
            R.id.tv_nick_name, R.id.iv_call})
    public void viewOnClick(View view) {
        // Clicks are dropped whenever OnClickUtil.isFastClick returns false.
        if (!OnClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_nick_name:
            case R.id.iv_call:
                // Nothing to call before the order has loaded.
                if (orderData != null) {
                    callMemberPhone(orderData.getMemberPhone());
                }
                break;
            case R.id.iv_crash_upload:
            case R.id.tv_crash_upload:
                // The state is read again from the Intent with the same default of 1, so it
                // matches the state field.
                startActivity(new Intent(this, CrashUploadActivity.class)
                        .putExtra(INTENT_TAG_EXPRESS_NO, expressNo)
                        .putExtra(INTENT_TAG_EXPRESS_STATE, getIntent().getIntExtra(INTENT_TAG_EXPRESS_STATE, 1))
                );
                break;
            case R.id.tv_navigation_label:
                if (orderData != null) {
                    goToGdMap();
                }
                break;
            case R.id.tv_confirm_get_goods:
                // The list always holds at least one entry, so more than one means at least one
                // real photo: one photo gives [photo, placeholder] (size 2), two give [photo,
                // photo], and none gives just the placeholder (size 1).
                if (imgData != null && imgData.size() > 1) {
                    showLoading();
                    // The whole list, placeholder included, goes to the presenter; the reply
                    // arrives in uploadImgResult, which hides this loading view.
                    mPresenter.uploadImg(this, imgData);
                } else {
                    showError("请上传图片");
                }
                break;
        }

    }


    private void callMemberPhone(String phone) {
        // The dialog only triggers callPhone through its callback, so nothing is dialed unless the
        // user confirms.
        new CallCustomerServiceDialog(this, 2, () -> callPhone(phone)).show();
    }

    private void callPhone(String phone) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        // Asks for CALL_PHONE with an explanation first; AppHelper.call runs only when every
        // permission in the list is granted, otherwise a toast is shown.
        PermissionX.init(this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        AppHelper.call(this, phone);
                    } else {
                        ToastUtils.show("拨打失败，缺少拨打电话权限");
                    }
                });
    }

    private void goToGdMap() {
        // Direction 1 sends navigation to the member's address and coordinates, and any other
        // value to the business's, the same choice used for the pickup address text in
        // orderDetailsResult.
        String address = orderData.getDirection() == 1 ? orderData.getMemberAddrDetail() : orderData.getBusinessAddrDetail();
        String lat = orderData.getDirection() == 1 ? orderData.getMemberLat() : orderData.getBusinessLat();
        String lon = orderData.getDirection() == 1 ? orderData.getMemberLon() : orderData.getBusinessLon();
        new PublicBottomDialog(this, (index, msg) -> {
            // The chosen index and message are ignored; any pick in the bottom dialog opens the
            // map with the coordinates captured above.
            AppUtil.goGaodeMap(this, lat, lon, address);
        }, getString(R.string.gd_map_label)).show();
    }

    /**
     * 选择其他的照片
     */
    private void showOtherPicture() {
        // The current selectData is passed in, so earlier picks show as preselected and the result
        // replaces the whole selection.
        PhotoUtil.showPhoto(
                this,
                PictureMimeType.ofImage(),
                2,
                true,
                false,
                pictureMaxNum,
                selectData,
                new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        try {
                            // A cancelled or empty pick keeps the current photos unchanged.
                            if (result == null || result.size() <= 0) {
                                return;
                            }
                            // Both lists are rebuilt from the result so their indexes line up
                            // again.
                            imgData.clear();
                            selectData.clear();
                            selectData.addAll(result);
                            for (LocalMedia localMedia : result) {
                                imgData.add(new ImgBean(PhotoUtil.getPath(localMedia)));
                            }
                            // Two picked photos fill the grid and no placeholder is added; a
                            // single photo gets one after it.
                            if (imgData.size() < pictureMaxNum) {
                                imgData.add(new ImgBean(null));
                            }
                            imgAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.getMessage();
                            LogUtils.e(TAG, "照片选取异常：" + e.getMessage());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );
    }

    /**
     * 图片删除
     */
    private void deleteImg(int position) {
        try {
            // When the grid is full of real photos, a placeholder is appended before removing so
            // one stays afterwards: [a, b] becomes [a, b, null], and removing position 0 leaves
            // [b, null] while selectData goes from [a, b] to [b].
            if (imgData.size() == pictureMaxNum && EmptyUtils.isNotEmpty(imgData.get(pictureMaxNum - 1).getUrl())) {
                imgData.add(imgData.size(), new ImgBean(null));
            }
            // Index errors from either remove are caught and logged below, leaving the lists as
            // they are at that point.
            imgData.remove(position);
            selectData.remove(position);
            imgAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
            LogUtils.e(TAG, "图片删除错误：" + e.getMessage());
        }
    }

    @Override
    public void orderDetailsResult(OrderDetailsBean data) {
        // A null result leaves orderData null, so the navigation and call clicks stay inactive.
        if (data == null) {
            return;
        }
        orderData = data;
        reverseNo = data.getReverseNo();
        // A firstTag of 1 hides the first-order tips label; any other value leaves it as the
        // layout sets it.
        if (data.getFirstTag() == 1) {
            tvOrderInfoFirstTipsLabel.setVisibility(View.GONE);
        }

        tvDate.setText(DateUtil.getOrderTime(data.getDay()));
        tvPrice.setText(AppUtil.getDouble(data.getPrice()));
        // Direction 1 means collecting from the member and delivering to the business; otherwise
        // the two roles swap, so the name and address below use the other party.
        tvGetShopAddress.setText(data.getDirection() == 1 ? data.getMemberAddrDetail() : data.getBusinessAddrDetail());

        tvGiveShopName.setText(data.getDirection() == 1 ? data.getBusinessName() : data.getMemberName());
        tvGiveShopAddress.setText(data.getDirection() == 1 ? data.getBusinessAddrDetail() : data.getMemberAddrDetail());

        // The goods adapter is set only when the list has items; an empty or null list leaves the
        // RecyclerView without an adapter.
        if (data.getMemberOrderWashGoods() != null && data.getMemberOrderWashGoods().size() > 0) {
            GetGoodsDetailedAdapter adapter = new GetGoodsDetailedAdapter(data.getMemberOrderWashGoods(), true);
            rvGetGoodsDetailed.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rvGetGoodsDetailed.setAdapter(adapter);
        }

        tvOrderNumber.setText(data.getOrderNo());
        // createTime is in seconds; multiplying by 1000L turns it into milliseconds in long
        // arithmetic, for example 1,700,000,000 becomes 1,700,000,000,000.
        tvCreateTime.setText(DateUtil.longToString(data.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));

        tvDistributionPrice.setText(getString(R.string.money_by_es_label) + AppUtil.getDouble(data.getPrice()));
        tvOrderDistributionIncome.setText(getString(R.string.money_by_es_label) + AppUtil.getDouble(data.getPrice()));

        tvNickName.setText(data.getMemberName());
    }

    @Override
    public void confirmGetGoodsSuccess() {
        // Posts the old and next state (for example 1 and 2) so the main tabs can move the order,
        // then closes this screen.
        EventBus.getDefault().post(new UpdateMainTabEvent(state, state + 1));
        finish();
    }

    @Override
    public void confirmSendGoodsSuccess() {
        EventBus.getDefault().post(new UpdateMainTabEvent(state, state + 1));
        finish();
    }

    @Override
    public void uploadImgResult(String result) {
        hideLoading();
        // Uses the same state test as initView, so the request sent always matches the button
        // wording.
        if (state == 2 || state == 4) {
            // result is the upload's returned value, passed with reverseNo from the details;
            // success comes back through confirmSendGoodsSuccess or confirmGetGoodsSuccess.
            mPresenter.orderConfirmSendGoods(this, expressNo, result, reverseNo);
        } else {
            mPresenter.orderConfirmGetGoods(this, expressNo, result, reverseNo);
        }
    }

    @Override
    public void showToastMsg(String msg) {
        // Presenter messages are shown in a dialog whose action opens the member call prompt.
        showConfirmDialog(null, "联系用户", msg, () -> callMemberPhone(orderData.getMemberPhone()));
    }
}
