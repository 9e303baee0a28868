/*
 * Sends the request, buffers its body, and checks for an expired token. If an HTTP 200 reply
 * parses to a BaseResponse whose code is ERROR_TOKEN_OVERDUE, it calls refreshToken synchronously,
 * stores the new token through TokenUtil and sends the request again with that token. Any URL
 * containing "refreshToken" is returned without inspection. When the refresh fails, it opens
 * RefreshTokenActivity and still re-sends the original request.
 */
package com.torlemex.dispatching.api;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.torlemex.dispatching.app.RefreshTokenActivity;
import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.util.app.AppManager;
import com.torlemex.dispatching.util.log.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 检测token过期时刷新token，并用新的token重新发起请求。
 */
public class TokenRefreshInterceptor implements Interceptor {
    public static final String TAG = "TokenRefreshInterceptor";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        // The value stays empty when there is no body or no content type; Gson then parses "" to
        // null, so the null check below returns the response unchanged.
        String bodyString = "";
        if (request.url().toString().contains("refreshToken")) {
            return response;
        }
        try {
            if (responseBody != null) {
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    //读取后响应体已被消费，需重新创建
                    bodyString = responseBody.string();
                    // Reading the body consumes it, so this rebuilt copy is what every later
                    // return path attaches for the caller to read.
                    responseBody = ResponseBody.create(contentType, bodyString);
                }
            }
        } catch (Exception e) {
            // A body that fails to read fails the call; the request is not sent a second time.
            e.printStackTrace();
            throw e;
        }
        try {
            if (response.code() == ErrorStatus.SUCCESS) {
                // The raw BaseResponse type is enough here because only getCode is read.
                BaseResponse baseResponse = new Gson().fromJson(bodyString, BaseResponse.class);
                if (baseResponse == null)
                    return response.newBuilder().body(responseBody).build();
                //判断token是否过期，过期则刷新token
                if (baseResponse.getCode() == ErrorStatus.ERROR_TOKEN_OVERDUE) {
                    //刷新token
                    retrofit2.Response<HashMap<String, String>> refreshTokenResponse = APIRequest.getRequestInterface().refreshToken(TokenUtil.getToken()).execute();
                    // If the refresh body lacks a "code" key, equals throws, and the catch below
                    // returns the original expired-token response.
                    if (refreshTokenResponse != null){
                        // An HTTP error gives no body, which is a failed refresh too.
                        if (refreshTokenResponse.body() == null || !refreshTokenResponse.body().get("code").equals(String.valueOf(ErrorStatus.SUCCESS))) {
                            //刷新失败,重新登录界面
                            LogUtils.e(TAG, "token刷新失败", new Object[0]);
                            AppManager.currentActivity().startActivity(new Intent(AppManager.currentActivity(), RefreshTokenActivity.class));
                            // The retry reuses the original request, so it still carries the old
                            // token header.
                            return chain.proceed(request);
                        }
                        //token刷新成功后再重新请求数据
                        String newToken = refreshTokenResponse.body().get("data");
                        LogUtils.i(TAG, "token刷新成功", new Object[0]);
                        // Storing the token makes TokenInterceptor put it on every later request.
                        TokenUtil.putToken(newToken);
                        //使用新的Token，创建新的请求
                        Request newRequest = request.newBuilder()
                                .removeHeader("token")
                                .addHeader("token", newToken)
                                .build();
                        //重新请求
                        response.close();
                        // The first response is closed above to release its connection before the
                        // same request is sent again with the replaced token header.
                        return chain.proceed(newRequest);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse or refresh error falls back to the first response with its buffered body.
            return response.newBuilder().body(responseBody).build();
        }
        // Non-200 replies and codes other than the expired-token code reach here unchanged apart
        // from the rebuilt body.
        return response.newBuilder().body(responseBody).build();
    }
}
