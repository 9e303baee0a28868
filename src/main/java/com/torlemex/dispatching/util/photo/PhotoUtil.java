package com.torlemex.dispatching.util.photo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.torlemex.dispatching.util.glide.GlideUtils;

import java.util.List;

/**
 * Picture picking through PictureSelector (v2), with Glide drawing the thumbnails.
 */
public class PhotoUtil {

    /**
     * 选择图片
     *
     * @param mimeType      PictureMimeType.ofImage() etc.
     * @param selectionMode 1 single (PictureConfig.SINGLE), 2 multiple (PictureConfig.MULTIPLE)
     * @param isCamera      whether the grid offers the camera
     * @param isCompress    whether picked images are compressed
     * @param maxSelectNum  most pictures that may be picked
     * @param selectionData earlier picks to show as selected, may be null
     */
    public static void showPhoto(Activity activity, int mimeType, int selectionMode, boolean isCamera,
                                 boolean isCompress, int maxSelectNum, List<LocalMedia> selectionData,
                                 OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(selectionMode)
                .isCamera(isCamera)
                .isCompress(isCompress)
                .maxSelectNum(maxSelectNum)
                .selectionData(selectionData)
                .forResult(listener);
    }

    /**
     * 图片路径：the real file path, else the picker's path (a content Uri on Android 10+).
     */
    public static String getPath(LocalMedia media) {
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }

    private static class GlideEngine implements ImageEngine {

        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            GlideUtils.loadImg(context, url, imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            GlideUtils.loadImg(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            GlideUtils.loadImgAsCenter(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            GlideUtils.loadImgAsCenter(context, url, imageView);
        }
    }
}
