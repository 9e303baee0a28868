/*
 * Builds one shared Retrofit RequestInterface with Gson conversion and RxJava2 call adapters. Its
 * OkHttp client runs three interceptors and has one-minute connect and read timeouts. Static
 * fields initialise in textual order, so both builders exist once the class loads, and
 * getRequestInterface creates the proxy on first use.
 */
package com.torlemex.dispatching.api;

import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.util.empty.EmptyUtils;
import com.torlemex.dispatching.util.log.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIRequest {
    private static final String TAG = "APIRequest";

    private static volatile RequestInterface requestInterface;
    private static final String FORMAL_BASEURL = "https://api.service.example";  //正式
    private static final String TEST_BASEURL = "https://api-test.service.example";    //测试
    /**
     * These must stay declared above HTTP_CLIENT: they are not compile-time constants, so a
     * builder created first would read 0, which OkHttp takes as no timeout.
     */
    private static int CONNECTTIMEOUT = 1000 * 60;
    private static int READTIMEOUT = 1000 * 60;
    private static Interceptor tokenInterceptor = (Interceptor.Chain chain) -> {
        Request originalRequest = chain.request();
        LogUtils.i(TAG, "拦截请求头:" + (EmptyUtils.isEmpty(TokenUtil.getToken()) ? "" : "***"));
        if (EmptyUtils.isEmpty(TokenUtil.getToken())) {
            return chain.proceed(originalRequest);
        }
        Request newRequest = originalRequest.newBuilder()
                .header("token", TokenUtil.getToken())
                .build();
        return chain.proceed(newRequest);

    };

    /**
     * Built at class load and turned into the client below; the interceptors run in the order
     * added: TokenInterceptor, TokenRefreshInterceptor, then PublicPramsInterceptor.
     */
    private static final OkHttpClient.Builder HTTP_CLIENT = getHttpClientBuilder();

    private static final Retrofit.Builder RETROFIT_BUILDER = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(HTTP_CLIENT.build())
            .baseUrl(getBaseUrl());

    private static OkHttpClient.Builder getHttpClientBuilder() {
        return new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new TokenRefreshInterceptor())
                .addInterceptor(new PublicPramsInterceptor())
                .connectTimeout(CONNECTTIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READTIMEOUT, TimeUnit.MILLISECONDS);
    }

    public static RequestInterface getRequestInterface() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // proxy, and the second check stops two threads that both saw null from each creating one.
        if (requestInterface == null) {
            synchronized (RequestInterface.class) {
                if (requestInterface == null) {
                    requestInterface = RETROFIT_BUILDER.build().create(RequestInterface.class);
                }
            }
        }
        return requestInterface;
    }

    /**
     * The production address, unless the system property api.base.url points the app at another
     * server (the API server of stubs/ on this machine); TEST_BASEURL is not read here.
     */
    private static String getBaseUrl() {
        return System.getProperty("api.base.url", FORMAL_BASEURL);
    }

}
