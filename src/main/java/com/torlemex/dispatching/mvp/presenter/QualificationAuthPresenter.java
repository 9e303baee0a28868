/*
 * Uploads images one at a time and submits the three qualification fields. It follows the same
 * chain as the order details upload, but a tag is threaded through every call and echoed in
 * uploadImgResult, so the view knows which image group the addresses belong to. upLoadIndex and
 * urlList are shared by all tags, so the chain for one tag must finish before another starts.
 */
package com.torlemex.dispatching.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.torlemex.dispatching.api.BaseDialogObserver;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.BaseResponse;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.base.BasePresenter;
import com.torlemex.dispatching.bean.ImgBean;
import com.torlemex.dispatching.bean.UploadFileBean;
import com.torlemex.dispatching.mvp.contract.QualificationAuthContract;
import com.torlemex.dispatching.mvp.model.PublicModel;
import com.torlemex.dispatching.mvp.model.UserModel;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for qualification submission: image upload and the driver's licence, driving licence
 * and other images form.
 */
public class QualificationAuthPresenter extends BasePresenter<QualificationAuthContract.View> implements QualificationAuthContract.Presenter {

    /**
     * Index of the image to send next; it is 0 whenever no chain is running.
     */
    private int upLoadIndex = 0;//当前上传的图片下标
    private List<String> urlList = new ArrayList<>();//上传成功后的图片路径

    @Override
    public void uploadImg(Activity context, List<ImgBean> imgFile, int tag) {
        // With a null or empty list, the view gets null for this tag and no request is made.
        if (imgFile != null && imgFile.size() > 0) {
            // For an empty url nothing is uploaded and no address is added; uploadSuccess just
            // moves on to the next entry.
            if (EmptyUtils.isEmpty(imgFile.get(upLoadIndex).getUrl())) {
                uploadSuccess(context, imgFile, tag);
            } else {
                // An existing file path is used directly; any other url is parsed as a Uri and
                // resolved through FileUtils.
                File file = new File(imgFile.get(upLoadIndex).getUrl());
                String path;
                if (file.exists()) {  // 文件存在
                    path = file.getPath();
                } else {    //不存在
                    path = FileUtils.getImageAbsolutePath(context, Uri.parse(imgFile.get(upLoadIndex).getUrl()));
                }
                PublicModel.uploadImg(context, path,
                        new BaseObserver<UploadFileBean>() {
                            @Override
                            protected void onSuccess(BaseResponse bean, UploadFileBean data) {
                                // Addresses are appended in list order, which sets their order in
                                // the joined string.
                                urlList.add(data.getUriAddr());
                                uploadSuccess(context, imgFile, tag);
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMsg) {
                                // After a failure, uploadImgResult is not called for this tag, and
                                // the reset makes the next call restart at the first image.
                                super.onFailure(e, errorMsg);
                                mView.hideLoading();//隐藏loading，防止因为请求失败没有关闭的情况
                                upLoadIndex = 0;
                                urlList.clear();
                            }
                        });
            }
        } else {
            mView.uploadImgResult(null,tag);
        }
    }

    @Override
    public void addQualificationAuth(Context context, String driversLicense, String drivingLicense, String others) {
        // The three strings are sent as given. Success reports no data, only authSuccess.
        UserModel.addQualificationAuth(context, driversLicense, drivingLicense,others, new BaseDialogObserver<BaseEmptyBean>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, BaseEmptyBean data) {
                mView.authSuccess();
            }
        });
    }

    private void uploadSuccess(Activity context, List<ImgBean> imgFile, int tag) {
        upLoadIndex = upLoadIndex + 1;
        // Example with two images for tag 2. After the first upload the index is 1, which is not
        // past size - 1 = 1, so the second image is sent. After that the index is 2, past the last
        // entry, so the view gets the two addresses joined by one comma with tag 2.
        if (upLoadIndex <= imgFile.size() - 1) {
            uploadImg(context, imgFile, tag);
        } else {
            String urlString = "";
            for (int i = 0; i < urlList.size(); i++) {
                if (i < urlList.size() - 1) {
                    urlString += urlList.get(i) + ",";
                } else {
                    urlString += urlList.get(i);
                }
            }
            // Both fields are cleared before the callback, so a new chain started from inside
            // uploadImgResult begins from a clean state.
            upLoadIndex = 0;
            urlList.clear();
            mView.uploadImgResult(urlString, tag);
        }
    }
}
