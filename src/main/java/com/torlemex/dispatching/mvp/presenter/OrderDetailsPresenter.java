/*
 * Loads one order by its express number, confirms pick-up and delivery, and uploads a list of
 * images one at a time. The upload runs as a chain: uploadImg sends the image at upLoadIndex, and
 * each success calls uploadSuccess. That method advances the index and either calls uploadImg
 * again or joins the collected addresses with commas and hands them to the view. upLoadIndex and
 * urlList hold the chain's progress, so only one upload may run at a time per presenter; both are
 * reset when the chain ends or fails.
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
import com.torlemex.dispatching.mvp.contract.OrderDetailsContract;
import com.torlemex.dispatching.mvp.model.OrderModel;
import com.torlemex.dispatching.mvp.model.PublicModel;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {

    /**
     * Must be 0 when a chain starts; it is set back to 0 after the final image or after a failure.
     */
    private int upLoadIndex = 0;//当前上传的图片下标
    /**
     * Gains one address per uploaded image, in list order; entries with an empty url add nothing.
     */
    private List<String> urlList = new ArrayList<>();//上传成功后的图片路径

    @Override
    public void getOrderDetails(Context context, String expressNo) {
        OrderModel.getOrderDetails(context, expressNo, new BaseDialogObserver<OrderDetailsBean>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, OrderDetailsBean data) {
                mView.orderDetailsResult(data);
            }
        });
    }

    @Override
    public void orderConfirmGetGoods(Context context, String expressNo, String photoList, String reverseNo) {
        OrderModel.orderConfirmGetGoods(context, expressNo, photoList,reverseNo, new BaseDialogObserver<BaseEmptyBean>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, BaseEmptyBean data) {
                // A 901 code arrives through onSuccess, so it is checked here. Its message is
                // shown as a toast, and confirmGetGoodsSuccess is not called.
                if(bean.getCode() == 901){
                    mView.showToastMsg(bean.getMessage());
                }else {
                    mView.confirmGetGoodsSuccess();
                }
            }
        });
    }

    @Override
    public void orderConfirmSendGoods(Context context, String expressNo, String photoList, String reverseNo) {
        // Unlike pick-up, every successful response counts as delivered; no response code is
        // checked.
        OrderModel.orderConfirmSendGoods(context, expressNo, photoList,reverseNo, new BaseDialogObserver<BaseEmptyBean>(context) {
            @Override
            protected void onSuccess(BaseResponse bean, BaseEmptyBean data) {
                mView.confirmSendGoodsSuccess();
            }
        });
    }

    @Override
    public void uploadImg(Activity context, List<ImgBean> imgFile) {
        // A null or empty list reports null at once and leaves the shared state untouched.
        if (imgFile != null && imgFile.size() > 0) {
            // An entry with an empty url is skipped: uploadSuccess advances the index without
            // adding an address.
            if (EmptyUtils.isEmpty(imgFile.get(upLoadIndex).getUrl())) {
                uploadSuccess(context, imgFile);
            } else {
                // A url that names an existing file is used as a path. Otherwise it is parsed as a
                // Uri string and resolved to an absolute path through FileUtils.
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
                                urlList.add(data.getUriAddr());
                                uploadSuccess(context, imgFile);
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMsg) {
                                // A failure ends the chain. The state is reset for the next call,
                                // and uploadImgResult is never called, so the view receives no
                                // result.
                                super.onFailure(e, errorMsg);
                                mView.hideLoading();//隐藏loading，防止因为请求失败没有关闭的情况
                                upLoadIndex = 0;
                                urlList.clear();
                            }
                        });
            }
        } else {
            mView.uploadImgResult(null);
        }
    }

    private void uploadSuccess(Activity context, List<ImgBean> imgFile) {
        // Example with three images where the second has an empty url. Index 0 uploads and adds
        // address a, and index 1 is skipped. Index 2 adds c. The index then becomes 3, past size -
        // 1 = 2, so the view gets "a,c".
        upLoadIndex = upLoadIndex + 1;
        if (upLoadIndex <= imgFile.size() - 1) {
            uploadImg(context, imgFile);
        } else {
            String urlString = "";
            // Every address but the last gets a trailing comma, so the joined string has no
            // separator at either end.
            for (int i = 0; i < urlList.size(); i++) {
                if (i < urlList.size() - 1) {
                    urlString += urlList.get(i) + ",";
                } else {
                    urlString += urlList.get(i);
                }
            }
            // Both fields are reset before reporting, so the next uploadImg call starts from the
            // first image with an empty list.
            upLoadIndex = 0;
            urlList.clear();
            mView.uploadImgResult(urlString);
        }
    }
}
