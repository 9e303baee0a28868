/*
 * Collects an exception report for one order: a type from CrashUploadTypeDialog, a written
 * explanation and up to nine photos. The commit button is enabled only when all three are present.
 * initData loads the order summary through CrashUploadPresenter into orderDetailsResult.
 * Committing first uploads imgData; uploadImgResult then sends the returned image ids with
 * expressNo, the text and the type, and uploadSuccess shows a message and closes the screen.
 * imgData and selectData stay in step, and imgData carries one extra null-url entry at the end
 * whenever fewer than nine photos are chosen.
 */
package com.torlemex.dispatching.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.ImgAdapter;
import com.torlemex.dispatching.app.util.AppUtil;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.ImgBean;
import com.torlemex.dispatching.bean.OrderDetailsBean;
import com.torlemex.dispatching.dialog.CrashUploadTypeDialog;
import com.torlemex.dispatching.mvp.contract.CrashUploadContract;
import com.torlemex.dispatching.mvp.presenter.CrashUploadPresenter;
import com.torlemex.dispatching.util.date.DateUtil;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.log.LogUtils;
import com.torlemex.dispatching.util.photo.PhotoUtil;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常上报
 */
public class CrashUploadActivity extends BaseActivity<CrashUploadPresenter> implements CrashUploadContract.View {

    /**
     * Intent extra keys: the order's express number, read in initView, and a state int passed to
     * the type dialog, which defaults to 1 when absent.
     */
    public static final String INTENT_TAG_EXPRESS_NO = "INTENT_TAG_EXPRESS_NO";
    public static final String INTENT_TAG_EXPRESS_STATE = "INTENT_TAG_EXPRESS_STATE";

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.tv_crash_type_label)
    AppCompatTextView tvCrashTypeLabel;
    @BindView(R.id.tv_crash_type)
    AppCompatTextView tvCrashType;
    @BindView(R.id.tv_crash_explain_label)
    AppCompatTextView tvCrashExplainLabel;
    @BindView(R.id.et_crash_explain)
    AppCompatEditText etCrashExplain;
    @BindView(R.id.tv_order_info_label)
    AppCompatTextView tvOrderInfoLabel;
    @BindView(R.id.ll_date)
    LinearLayoutCompat llDate;
    @BindView(R.id.tv_date)
    AppCompatTextView tvDate;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.iv_iv_order_get_yellow)
    AppCompatImageView ivIvOrderGetYellow;
    @BindView(R.id.tv_get_shop_address)
    AppCompatTextView tvGetShopAddress;
    @BindView(R.id.tv_give_shop_name)
    AppCompatTextView tvGiveShopName;
    @BindView(R.id.iv_order_give_green)
    AppCompatImageView ivOrderGiveGreen;
    @BindView(R.id.tv_give_shop_address)
    AppCompatTextView tvGiveShopAddress;
    @BindView(R.id.tv_order_number_label)
    AppCompatTextView tvOrderNumberLabel;
    @BindView(R.id.tv_order_number)
    AppCompatTextView tvOrderNumber;
    @BindView(R.id.tv_create_time_label)
    AppCompatTextView tvCreateTimeLabel;
    @BindView(R.id.tv_create_time)
    AppCompatTextView tvCreateTime;
    @BindView(R.id.tv_crash_information_label)
    AppCompatTextView tvCrashInformationLabel;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_upload_picture_label)
    AppCompatTextView tvUploadPictureLabel;
    @BindView(R.id.btn_commit)
    ConfirmBlueButton btnCommit;
    @BindView(R.id.view_bottom)
    View viewBottom;

    /**
     * Stays 0 until a type is picked, and while it is 0 checkUploadData keeps commit disabled.
     */
    private int type;//异常类型

    private ImgAdapter imgAdapter;

    /**
     * Holds the picker's last selection and is passed back into PhotoUtil.showPhoto; its indexes
     * match the photo entries at the front of imgData.
     */
    private List<LocalMedia> selectData;
    /**
     * One ImgBean per photo path, plus a null-url entry at the end while there are fewer than
     * pictureMaxNum photos. For example, 3 photos give 4 items and 9 photos give 9.
     */
    private List<ImgBean> imgData;
    private int pictureMaxNum = 9;

    private String expressNo;

    @Override
    public void initPresenter() {
        mPresenter = new CrashUploadPresenter();
    }

    @Override
    public void initView() {
        // Read here, then used by initData and uploadImgResult when calling the presenter.
        expressNo = getIntent().getStringExtra(INTENT_TAG_EXPRESS_NO);
        tvTitle.setText(getString(R.string.crash_upload_label));
        btnCommit.isRound(true);


        selectData = new ArrayList<>();
        imgData = new ArrayList<>();
        // Starts with only the null-url entry, so imgData.size() is 1, which checkUploadData
        // treats as having no photos.
        imgData.add(new ImgBean(null));

        imgAdapter = new ImgAdapter(imgData);
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        rvImg.setAdapter(imgAdapter);


    }

    @Override
    public void initData() {
        etCrashExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rechecks the commit button on every edit, so clearing the text disables it
                // again.
                checkUploadData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A click on any item, whether a photo or the null-url entry, opens the picker with the
        // current selection.
        imgAdapter.setOnItemClickListener((baseQuickAdapter, view, index) -> showOtherPicture());

        imgAdapter.setOnItemChildClickListener((base, view, pos) -> {
            if (view.getId() == R.id.iv_delete) {
                deleteImg(pos);
            }
        });

        mPresenter.getOrderDetails(CrashUploadActivity.this, expressNo);


    }

    @OnClick({R.id.btn_commit, R.id.tv_crash_type})
    public void viewOnClick(View view) {

        switch (view.getId()) {
            case R.id.btn_commit:
                // Loading stays visible until uploadImgResult; the report itself is sent only
                // after the image ids come back.
                showLoading();
                mPresenter.uploadImg(CrashUploadActivity.this, imgData);
                break;

            case R.id.tv_crash_type:
                // Passes the state extra to the dialog; its callback stores the chosen name and
                // record id, then rechecks the button.
                new CrashUploadTypeDialog(CrashUploadActivity.this,
                        getIntent().getIntExtra(INTENT_TAG_EXPRESS_STATE, 1),
                        (name, recordId) -> {
                            tvCrashType.setText(name);
                            type = recordId;
                            checkUploadData();
                        })
                        .show();
                break;
        }
    }

    private void showOtherPicture() {
        PhotoUtil.showPhoto(CrashUploadActivity.this, PictureMimeType.ofImage(),
                2, true, false,
                pictureMaxNum, selectData, new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        try {
                            // A null or empty result keeps the previous photos unchanged.
                            if (result == null || result.size() <= 0) {
                                return;
                            }

                            // Both lists are rebuilt from the result rather than appended to, so
                            // the result replaces the earlier selection.
                            imgData.clear();
                            selectData.clear();
                            selectData.addAll(result);
                            for (LocalMedia localMedia : result) {
                                imgData.add(new ImgBean(PhotoUtil.getPath(localMedia)));
                            }
                            // Adds the null-url entry back only while there is room; at 9 photos
                            // it is left out.
                            if (imgData.size() < pictureMaxNum) {
                                imgData.add(new ImgBean(null));
                            }
                            imgAdapter.notifyDataSetChanged();
                            checkUploadData();
                        } catch (Exception e) {
                            e.getMessage();
                            LogUtils.e(TAG, "照片选取异常：" + e.getMessage());
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void deleteImg(int pos) {
        try {
            // When all nine slots hold photos there is no null-url entry, so one is appended
            // before removal. For example, 9 items become 10, then 9 after the removal, leaving 8
            // photos plus the entry.
            if (imgData.size() == pictureMaxNum &&
                    EmptyUtils.isNotEmpty(imgData.get(pictureMaxNum - 1).getUrl())) {
                imgData.add(imgData.size(), new ImgBean(null));
            }
            // pos indexes imgData and selectData alike, which holds because the photos come before
            // the null-url entry; any exception here is only logged.
            imgData.remove(pos);
            selectData.remove(pos);
            imgAdapter.notifyDataSetChanged();
            checkUploadData();
        } catch (Exception e) {
            e.getMessage();
            LogUtils.e(TAG, "图片删除错误：" + e.getMessage());
        }
    }

    @Override
    public void orderDetailsResult(OrderDetailsBean bean) {
        // direction 1 shows the member address as the pickup and uses the business for the
        // delivery name and address; any other value swaps the two.
        tvDate.setText(bean.getDay());
        tvPrice.setText(AppUtil.getDouble(bean.getPrice()));
        tvGetShopAddress.setText(
                bean.getDirection() == 1 ? bean.getMemberAddrDetail() : bean.getBusinessAddrDetail());

        tvGiveShopName.setText(bean.getDirection() == 1 ? bean.getBusinessName() : bean.getMemberName());
        tvGiveShopAddress.setText(bean.getDirection() == 1 ? bean.getBusinessAddrDetail() : bean.getMemberAddrDetail());

        tvOrderNumber.setText(bean.getOrderNo());
        // Scales seconds to milliseconds in long arithmetic, then formats the time including
        // seconds.
        tvCreateTime.setText(DateUtil.longToString(bean.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));


    }

    @Override
    public void uploadImgResult(String imgIds) {
        hideLoading();
        mPresenter.uploadOrderCrash(CrashUploadActivity.this,
                expressNo, imgIds, etCrashExplain.getText().toString(), type);
    }

    @Override
    public void uploadSuccess() {
        showError("上报成功");
        finish();
    }

    private void checkUploadData() {

        // Commit is enabled only with a type, at least one photo and non-empty text.
        // imgData.size() > 1 covers both one photo plus the null-url entry and a full set of nine
        // photos.
        if (type == 0 || imgData.size() <= 1 ||
                !EmptyUtils.isNotEmpty(etCrashExplain.getText().toString())) {
            btnCommit.setEnableds(false);
        } else {
            btnCommit.setEnableds(true);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_crash_upload;
    }


}
