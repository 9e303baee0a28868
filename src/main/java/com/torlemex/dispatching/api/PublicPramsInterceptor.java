/*
 * OkHttp interceptor that adds an expressId parameter, read from TokenUtil on each request, to the
 * body before sending. Form bodies are rebuilt with their fields copied and expressId appended,
 * while multipart bodies are rebuilt part by part with expressId as an extra form-data part.
 */
package com.torlemex.dispatching.api;

import android.text.TextUtils;

import com.torlemex.dispatching.app.util.TokenUtil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

public class PublicPramsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        if (originalRequest.body() instanceof FormBody) {
            FormBody.Builder newBuilder = new FormBody.Builder();
            FormBody oldFormBody = (FormBody) originalRequest.body();
            for (int i = 0; i < oldFormBody.size(); i++) {
                // addEncoded copies names and values already encoded, so they are not encoded
                // twice; expressId, added with add, is encoded once.
                newBuilder.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
            }
            newBuilder.add("expressId", String.valueOf(TokenUtil.getExpressId()));

            // Reusing the original method keeps POST or PUT while swapping in the new body; URL
            // and headers carry over from newBuilder.
            requestBuilder.method(originalRequest.method(), newBuilder.build());
        } else if (originalRequest.body() instanceof MultipartBody) {
            MultipartBody.Builder newBuilder = new MultipartBody.Builder();
            // The rebuilt body is always multipart/form-data, whatever subtype the original had,
            // and the builder gives it a new boundary.
            newBuilder.setType(MediaType.parse("multipart/form-data"));

            MultipartBody oldMultipartBody = (MultipartBody) originalRequest.body();
            for (int i = 0; i < oldMultipartBody.size(); i++) {
                newBuilder.addPart(oldMultipartBody.part(i));
            }
            newBuilder.addFormDataPart("expressId", String.valueOf(TokenUtil.getExpressId()));
            requestBuilder.method(originalRequest.method(), newBuilder.build());
        } else {
            // A POST with an empty body is sent with a form body holding only expressId. Any
            // other body, and other methods, pass through unchanged.
            if (TextUtils.equals(originalRequest.method(), "POST") && originalRequest.body().contentLength() == 0) {
                FormBody.Builder newBuilder = new FormBody.Builder();

                newBuilder.add("expressId", String.valueOf(TokenUtil.getExpressId()));

                requestBuilder.method(originalRequest.method(), newBuilder.build());
            }

        }
        Request newRequest = requestBuilder.build();

        return chain.proceed(newRequest);
    }
}
