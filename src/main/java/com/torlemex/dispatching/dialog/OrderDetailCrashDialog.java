/*
 * Shows one order exception record: a label picked from its numeric type, plus a remark and a grid
 * of photos parsed from the record's extra JSON. initView does all the work. It maps the type,
 * parses the JSON with Gson into a detail bean, fills the image grid and wires the acknowledge
 * button. Tapping a photo opens a full-screen viewer at that photo. A parse failure is reported
 * with an error message, and the dialog can still be closed.
 */
package com.torlemex.dispatching.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlemex.dispatching.R;
import com.torlemex.dispatching.base.BaseDialog;
import com.torlemex.dispatching.bean.OrderDetailCrashBean;
import com.torlemex.dispatching.bean.OrderDetailsBean;
import com.torlemex.dispatching.util.glide.GlideUtils;
import com.draggable.library.extension.ImageViewerHelper;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class OrderDetailCrashDialog extends BaseDialog {

    @BindView(R.id.tv_crash_type_label)
    AppCompatTextView tvCrashTypeLabel;
    @BindView(R.id.tv_state)
    AppCompatTextView tvState;
    @BindView(R.id.tv_crash_explain_label)
    AppCompatTextView tvCrashExplainLabel;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.tv_crash_photo_label)
    AppCompatTextView tvCrashPhotoLabel;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_know_label)
    AppCompatTextView tvKnowLabel;

    /**
     * The record passed in must be non-null, because initView reads its type without a check.
     */
    private OrderDetailsBean.OrderExpressExceptionBeansDTO data;

    public OrderDetailCrashDialog(@NonNull Context context, OrderDetailsBean.OrderExpressExceptionBeansDTO data) {
        super(context);
        this.data = data;
    }

    @Override
    public void initView() {
        // Codes 1 through 7 each select one fixed label. Any other code leaves tvState with
        // whatever text the layout gave it.
        switch (data.getExceptionType()) {
            case 1:
                tvState.setText("无法履行取件责任");
                break;
            case 2:
                tvState.setText("物品异常");
                break;
            case 3:
                tvState.setText("用户地址有误");
                break;
            case 4:
                tvState.setText("密封异常");
                break;
            case 5:
                tvState.setText("配送异常");
                break;
            case 6:
                tvState.setText("无法取到订单商品");
                break;
            case 7:
                tvState.setText("密码锁丢失");
                break;
            default:
                break;
        }
        try {
            // The photo list and remark come from the extra JSON string, not from fields on the
            // record itself.
            OrderDetailCrashBean bean = new Gson().fromJson(data.getExtJson(), OrderDetailCrashBean.class);
            // Photos are stored as one comma-separated string. For example, "a.jpg,b.jpg" splits
            // into two entries, shown as two cells of a four-column grid.
            List<String> imgs = Arrays.asList(bean.getPhotoList().split(","));
            ImgAdapter imgAdapter = new ImgAdapter(imgs);
            rvImg.setLayoutManager(new GridLayoutManager(context, 4));
            rvImg.setAdapter(imgAdapter);
            tvContent.setText(bean.getRemark());
            // The click handler captures the same list, so the viewer opens on the tapped index
            // among all of the record's photos.
            imgAdapter.setOnItemClickListener((adapter, view, position) -> {
                ImageViewerHelper.INSTANCE.showImages(context, imgs, position, false);
            });
        } catch (Exception e) {
            e.printStackTrace();
            showError("订单数据异常");
        }
        // Set outside the try, so the acknowledge button closes the dialog even when parsing
        // fails.
        tvKnowLabel.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_order_detail_crash;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

    /**
     * Grid adapter whose items are the split photo strings. Each cell passes its string and the
     * item image view to GlideUtils.loadImg.
     */
    private class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImgAdapter(@Nullable List<String> data) {
            super(R.layout.rv_item_order_detail_crash_img, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            GlideUtils.loadImg(mContext,s, baseViewHolder.getView(R.id.iv_img));
        }
    }
}
