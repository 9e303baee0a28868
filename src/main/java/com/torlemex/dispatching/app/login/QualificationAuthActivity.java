/*
 * Runs a qualification upload screen: the user picks one driver's card photo, one driving card
 * photo and up to pictureMaxNum further images. The commit button is enabled only once both card
 * photos have a path. A commit starts a chain of presenter uploads keyed by position 1, 2 and 3,
 * with each result triggering the next upload. The last result submits the authentication request,
 * and authSuccess() then broadcasts an event and shows a success dialog. imgData drives the image
 * grid and keeps a trailing null-URL entry as an add tile while fewer than pictureMaxNum images
 * are chosen.
 */
package com.torlemex.dispatching.app.login;

import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.dispatching.R;
import com.torlemex.dispatching.adapter.ImgAdapter;
import com.torlemex.dispatching.base.BaseActivity;
import com.torlemex.dispatching.bean.ImgBean;
import com.torlemex.dispatching.dialog.QualificationAuthSuccessDialog;
import com.torlemex.dispatching.eventbus.AuthSuccessEvent;
import com.torlemex.dispatching.mvp.contract.QualificationAuthContract;
import com.torlemex.dispatching.mvp.presenter.QualificationAuthPresenter;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.glide.GlideUtils;
import com.torlemex.dispatching.util.log.LogUtils;
import com.torlemex.dispatching.util.photo.PhotoUtil;
import com.torlemex.dispatching.view.ConfirmBlueButton;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QualificationAuthActivity extends BaseActivity<QualificationAuthPresenter> implements QualificationAuthContract.View {
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.iv_title_right)
    AppCompatImageView ivTitleRight;
    @BindView(R.id.iv_drivers_card_picture)
    AppCompatImageView ivDriversCardPicture;
    @BindView(R.id.tv_drivers_card_picture_label)
    AppCompatTextView tvDriversCardPictureLabel;
    @BindView(R.id.iv_driving_card_picture)
    AppCompatImageView ivDrivingCardPicture;
    @BindView(R.id.tv_driving_card_picture_label)
    AppCompatTextView tvDrivingCardPictureLabel;
    @BindView(R.id.btn_commit)
    ConfirmBlueButton btnCommit;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    private ImgAdapter imgAdapter;
    /**
     * Each of these first holds the local path of the picked photo and is overwritten with the
     * uploaded URL when its upload step returns.
     */
    private String driversPath;
    private String drivingPath;
    /**
     * Last picker result, passed back to the picker so earlier choices stay selected; its indexes
     * line up with imgData's image entries, which deleteImg relies on.
     */
    private List<LocalMedia> selectData;
    private List<ImgBean> imgData;
    /**
     * Cap on extra images, used both as the picker's limit and as the grid size at which the add
     * tile is dropped.
     */
    private int pictureMaxNum = 4;

    @Override
    public void initPresenter() {
        mPresenter = new QualificationAuthPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.qualification_auth_label));
        tvDriversCardPictureLabel.setText(Html.fromHtml(getString(R.string.drivers_card_picture_label)));
        tvDrivingCardPictureLabel.setText(Html.fromHtml(getString(R.string.driving_card_picture_label)));
        btnCommit.isRound(true);
        selectData = new ArrayList<>();
        imgData = new ArrayList<>();
        // Starts with only the add tile, an entry whose URL is null.
        imgData.add(new ImgBean(null));
        imgAdapter = new ImgAdapter(imgData);
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        rvImg.setAdapter(imgAdapter);
    }

    @Override
    public void initData() {
        // Any grid item click opens the multi-image picker, whether it is an image or the add
        // tile.
        imgAdapter.setOnItemClickListener((adapter, view, position) -> showOtherPicture());
        imgAdapter.setOnItemChildClickListener((adapter, view, position)->{
           // Only the delete icon inside an item removes it; other child clicks are ignored.
           if (view.getId() == R.id.iv_delete){
               deleteImg(position);
           }
        });
    }

    @OnClick({R.id.iv_drivers_card_picture, R.id.iv_driving_card_picture, R.id.btn_commit})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_drivers_card_picture:
                showPicture(1);
                break;
            case R.id.iv_driving_card_picture:
                showPicture(2);
                break;
            // Only the driver's card is uploaded here; uploadImgResult starts each following step.
            case R.id.btn_commit:
                showLoading();
                List<ImgBean> list = new ArrayList<>();
                list.add(new ImgBean(driversPath));
                mPresenter.uploadImg(this, list, 1);
                break;
        }
    }

    private void confirmImg() {
        // Enabled only when both card paths are non-empty; clearing either path would disable it
        // again.
        if (EmptyUtils.isNotEmpty(driversPath) && EmptyUtils.isNotEmpty(drivingPath)) {
            btnCommit.setEnableds(true);
        } else {
            btnCommit.setEnableds(false);
        }
    }

    private void showPicture(int type){
        PhotoUtil.showPhoto(this, PictureMimeType.ofImage(), 1, true, false, 1, null, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result){
                try{
                    if (result != null && result.size()>0){
                        // Type 1 fills the driver's card; any other type, including 2, fills the
                        // driving card.
                        if (type == 1){
                            driversPath = PhotoUtil.getPath(result.get(0));
                            GlideUtils.loadImgAsCenter(QualificationAuthActivity.this, PhotoUtil.getPath(result.get(0)), ivDriversCardPicture);
                        }else{
                            drivingPath = PhotoUtil.getPath(result.get(0));
                            GlideUtils.loadImgAsCenter(QualificationAuthActivity.this, PhotoUtil.getPath(result.get(0)), ivDrivingCardPicture);
                        }
                        confirmImg();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    LogUtils.e(TAG, "照片选取异常：" + e.getMessage());
                }
            }
            @Override
            public void onCancel(){

            }
        });
    }

    private void showOtherPicture(){
        PhotoUtil.showPhoto(this, PictureMimeType.ofImage(), 2, true, false, pictureMaxNum, selectData, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result){
                try{
                    if (result != null && result.size()>0){
                        // The new picker result replaces the whole previous list rather than being
                        // appended to it.
                        imgData.clear();
                        selectData.clear();
                        selectData.addAll(result);
                        for (LocalMedia media : result){
                            imgData.add(new ImgBean(PhotoUtil.getPath(media)));
                        }
                        // Example: picking 3 images gives 3 entries plus the add tile, 4 in all;
                        // picking 4 gives 4 entries and no tile.
                        if (imgData.size() < pictureMaxNum){
                            imgData.add(new ImgBean(null));
                        }
                        imgAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    e.getMessage();
                    LogUtils.e(TAG, "照片选取异常：" + e.getMessage());
                }
            }
            @Override
            public void onCancel(){

            }
        });
    }

    private void deleteImg(int position){
        try{
            // When the grid is full of 4 real images, an add tile is appended before the removal,
            // so deleting one leaves 3 images plus the tile; with 3 images and a tile, nothing is
            // added and 2 images plus the tile remain.
            if (imgData.size() == pictureMaxNum){
                if (EmptyUtils.isNotEmpty(imgData.get(pictureMaxNum-1).getUrl())){
                    imgData.add(imgData.size(), new ImgBean(null));
                }
            }
            imgData.remove(position);
            // Removes the same index from selectData, which works only while both lists stay
            // index-aligned.
            selectData.remove(position);
            imgAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.getMessage();
            LogUtils.e(TAG, "图片删除错误：" + e.getMessage());
        }
    }

    // Uploads run one after another: driver's card, driving card, then the other images.
    @Override
    public void uploadImgResult(String imgUrl, int position) {
        // Step 1's URL replaces the driver's card path, and the driving card upload is then queued
        // as step 2.
        if (position == 1) {
            driversPath = imgUrl;
            List<ImgBean> list = new ArrayList<>();
            list.add(new ImgBean(drivingPath));
            mPresenter.uploadImg(this, list, 2);
        }
        if (position == 2){
            drivingPath = imgUrl;
            mPresenter.uploadImg(this, imgData, 3);
        }
        if (position == 3) {
            // The loading indicator is hidden before the submit request, and the URL from step 3
            // is sent with the two card URLs.
            hideLoading();
            mPresenter.addQualificationAuth(this, driversPath, drivingPath, imgUrl);
        }
    }

    @Override
    public void authSuccess() {
        // The event goes out before the dialog, so other subscribers learn of the success even if
        // the dialog is never dismissed.
        EventBus.getDefault().post(new AuthSuccessEvent(2));
        new QualificationAuthSuccessDialog(this).show();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qualifcation_auth;
    }
}
