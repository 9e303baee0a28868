package com.torlemex.dispatching.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.ImgBean;
import com.torlemex.dispatching.bean.OrderDetailsBean;

import java.util.List;

/**
 * 事故上传
 */

public interface CrashUploadContract {

    /**
     * The uploaded image URL, the order details and the crash upload result each come back through
     * their own callback.
     */
    interface View extends IView {

        /**
         * 图片上传结果
         */
        void uploadImgResult(String imgUrl);

        /**
         * 订单详情
         */
        void orderDetailsResult(OrderDetailsBean details);

        /**
         * 事故上传成功
         */
        void uploadSuccess();
    }

    /**
     * uploadImg needs an Activity, not just a Context. uploadOrderCrash takes the remark text and
     * the int id that OnCrashTypeOnClickListener.crashType passes.
     */
    interface Presenter extends IPresenter<CrashUploadContract.View> {

        /**
         * 上传图片
         */
        void uploadImg(Activity activity, List<ImgBean> imgData);

        /**
         * 获取订单详情
         */
        void getOrderDetails(Context context, String orderCode);

        /**
         * 事故上传
         */
        void uploadOrderCrash(Context context, String code, String imgUrl, String remark, int typeId);
    }
}
