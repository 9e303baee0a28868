package com.torlemex.dispatching.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.torlemex.dispatching.base.IPresenter;
import com.torlemex.dispatching.base.IView;
import com.torlemex.dispatching.bean.ImgBean;
import com.torlemex.dispatching.bean.OrderDetailsBean;

import java.util.List;

/**
 * 订单详情
 */

public interface OrderDetailsContract {

    /**
     * Pickup and delivery success are reported separately. showToastMsg passes message text for
     * the view to show.
     */
    interface View extends IView {

        /**
         * 订单详情
         */
        void orderDetailsResult(OrderDetailsBean details);

        /**
         * 取件成功
         */
        void confirmGetGoodsSuccess();

        /**
         * 送达成功
         */
        void confirmSendGoodsSuccess();

        /**
         * 图片上传结果
         */
        void uploadImgResult(String imgUrl);

        /**
         * 提示信息
         */
        void showToastMsg(String msg);
    }

    /**
     * uploadImg needs an Activity. Pickup and delivery both take the order code, an image URL
     * String and a reverse number.
     */
    interface Presenter extends IPresenter<OrderDetailsContract.View> {
        /**
         * 上传图片
         */
        void uploadImg(Activity activity, List<ImgBean> imgData);

        /**
         * 获取订单详情
         */
        void getOrderDetails(Context context, String orderCode);

        /**
         * 取件
         */
        void orderConfirmGetGoods(Context context, String code, String imgUrl, String reverseNo);

        /**
         * 送达
         */
        void orderConfirmSendGoods(Context context, String code, String imgUrl, String reverseNo);
    }
}
