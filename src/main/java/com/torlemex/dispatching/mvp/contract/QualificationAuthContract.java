/*
 * Declares a Presenter that uploads images one batch at a time with an int position, then submits
 * three Strings in a single addQualificationAuth call.
 */
package com.torlemex.dispatching.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.ImgBean;

import java.util.List;

/**
 * 资质认证
 */

public interface QualificationAuthContract {

    /**
     * uploadImgResult takes an int position next to the URL, matching the position parameter of
     * uploadImg, so a result can be tied to its image slot.
     */
    interface View extends IView {

        /**
         * 上传图片结果
         */
        void uploadImgResult(String imgUrl, int position);

        /**
         * 资质认证成功
         */
        void authSuccess();
    }

    /**
     * uploadImg needs an Activity. addQualificationAuth sends each group of images as one String.
     */
    interface Presenter extends IPresenter<QualificationAuthContract.View> {
        /**
         * 上传图片
         */
        void uploadImg(Activity activity, List<ImgBean> imgData, int position);

        /**
         * 资质认证
         */
        void addQualificationAuth(Context context, String driversLicense, String drivingLicense, String others);
    }
}
