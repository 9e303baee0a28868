/*
 * Holds shared requests: an image upload, a version query, an account logout and the open service
 * city list. uploadImg is the only method that does work before its request, turning the given
 * string into a File and wrapping it as a multipart part. The others only apply
 * RxHelper.observableIO2Main and subscribe the caller's observer.
 */
package com.torlemex.dispatching.mvp.model;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.torlemex.dispatching.api.APIRequest;
import com.torlemex.dispatching.api.BaseObserver;
import com.torlemex.dispatching.api.RxHelper;
import com.torlemex.dispatching.base.BaseEmptyBean;
import com.torlemex.dispatching.bean.ChooseCityBean;
import com.torlemex.dispatching.bean.UpdateVersionBean;
import com.torlemex.dispatching.bean.UploadFileBean;
import com.torlemex.dispatching.util.file.FileUtils;
import com.torlemex.dispatching.util.log.LogUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublicModel {

    public static void uploadImg(final Activity activity, String filePath, BaseObserver<UploadFileBean> observer) {

        // The path may be a plain file path or a content Uri string
        File file;
        // When a file exists at the given string it is used directly; for example, a path to an
        // image already on disk skips the Uri step.
        File f = new File(filePath);
        if (f.exists()) {
            file = new File(f.getPath());
        } else {
            // Any string that is not an existing file is parsed as a Uri and resolved to an
            // absolute path by FileUtils.
            file = new File(FileUtils.getImageAbsolutePath(activity, Uri.parse(filePath)));
        }

        // Logs whether the resolved file exists and what its path is; the upload goes ahead either
        // way.
        LogUtils.d("路径是否存在:" + file.exists() + "  filepath:" + file.getPath());

        // The media type is always image/jpeg, whatever the file's real format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The multipart field is named file and carries the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // photo is sent as the first argument alongside the part, and the activity serves as the
        // context for the transformer.
        APIRequest.getRequestInterface().uploadFile("photo", body)
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(observer);
    }

    public static void updateVersion(final Context context, BaseObserver<UpdateVersionBean> observer) {
        // Sends the fixed int 1 as the only argument.
        APIRequest.getRequestInterface().updateVersion(1)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void accountLogout(final Context context, BaseObserver<BaseEmptyBean> observer) {
        APIRequest.getRequestInterface().accountLogout()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }

    public static void getOpenServiceCityList(final Context context, BaseObserver<List<ChooseCityBean>> observer) {
        APIRequest.getRequestInterface().getOpenServiceCityList()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(observer);
    }
}
