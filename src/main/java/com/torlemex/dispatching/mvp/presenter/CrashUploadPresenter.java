/*
 * Supports reporting a problem with an order. It loads order details, uploads a list of images one
 * at a time, and submits the joined image addresses with a remark and a type. uploadImg and
 * uploadSuccess call each other to walk the list, sharing upLoadIndex as the position and urlList
 * as the collected addresses. Both are reset when a walk ends or an upload fails. Because this
 * state lives on the presenter, only one image walk may run at a time.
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
import com.torlemex.dispatching.bean.OrderDetailsBean;
import com.torlemex.dispatching.bean.UploadFileBean;
import com.torlemex.dispatching.mvp.contract.CrashUploadContract;
import com.torlemex.dispatching.mvp.model.OrderModel;
import com.torlemex.dispatching.mvp.model.PublicModel;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CrashUploadPresenter extends BasePresenter<CrashUploadContract.View>
        implements CrashUploadContract.Presenter {
    /**
     * Index of the image being handled in the current walk. It is back at zero whenever no walk is
     * running.
     */
    private int upLoadIndex = 0;
    /**
     * Server addresses collected so far, in list order. Only images that were actually uploaded
     * add an entry.
     */
    private List<String> urlList = new ArrayList<>();

    @Override
    public void getOrderDetails(Context context, String expressNo) {
        OrderModel.getOrderDetails(context, expressNo, new BaseDialogObserver<OrderDetailsBean>(context){

            @Override
            protected void onSuccess(BaseResponse baseResponse, OrderDetailsBean bean) {
                mView.orderDetailsResult(bean);
            }
        });
    }

    @Override
    public void uploadOrderCrash(Context context, String expressNo,String photoList,String remark,int type) {
        OrderModel.uploadOrderCrash(context, expressNo, photoList,remark,type, new BaseDialogObserver<BaseEmptyBean>(context){

            @Override
            protected void onSuccess(BaseResponse baseResponse, BaseEmptyBean bean) {
                mView.uploadSuccess();
            }
        });
    }

    /**
     * Handles the image at upLoadIndex. An entry with an empty url is skipped without an upload
     * and adds nothing to urlList. Otherwise the url is used directly if a file exists at that
     * path; if not, it is parsed as a Uri and resolved to an absolute path. A null or empty list
     * reports null at once.
     */
    @Override
    public void uploadImg(final Activity activity, final List<ImgBean> bitmapList) {
        if (bitmapList != null && bitmapList.size() > 0) {
            if (EmptyUtils.isEmpty(bitmapList.get(upLoadIndex).getUrl())) {
                uploadSuccess(activity, bitmapList);
            } else {
                File file = new File(bitmapList.get(upLoadIndex).getUrl());
                String result;
                if (file.exists()) {
                    result = file.getPath();
                } else {
                    result = FileUtils.getImageAbsolutePath(activity, Uri.parse(bitmapList.get(upLoadIndex).getUrl()));
                }
                // The upload uses the plain observer. On failure the loading indicator is hidden
                // and the walk state is reset, so uploadImgResult is not called and the next
                // uploadImg starts again from the first image.
                PublicModel.uploadImg(activity, result, new BaseObserver<UploadFileBean>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse, UploadFileBean uploadFileBean) {
                        urlList.add(uploadFileBean.getUriAddr());
                        uploadSuccess(activity, bitmapList);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        super.onFailure(e, errorMsg);
                        mView.hideLoading();
                        upLoadIndex = 0;
                        urlList.clear();
                    }
                });
            }
        } else {
            mView.uploadImgResult(null);
        }
    }

    /**
     * Moves to the next image or, after the last one, finishes. Example: with three images where
     * the second url is empty, indexes 0 and 2 are uploaded and the result is "a,c". If every url
     * is empty the result is the empty string, not null.
     */
    private void uploadSuccess(Activity activity, List<ImgBean> bitmapList) {
        upLoadIndex++;
        if (upLoadIndex <= bitmapList.size() - 1) {
            uploadImg(activity, bitmapList);
        } else {
            // 所有图片上传完成，地址以逗号拼接
            String result = "";
            for (int i = 0; i < urlList.size(); i++) {
                if (i < urlList.size() - 1) {
                    result = result + urlList.get(i) + ",";
                } else {
                    result = result + urlList.get(i);
                }
            }
            // The state is reset before the view is notified, so a new walk can be started from
            // inside uploadImgResult.
            upLoadIndex = 0;
            urlList.clear();
            mView.uploadImgResult(result);
        }
    }
}
