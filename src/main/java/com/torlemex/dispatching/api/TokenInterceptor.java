/*
 * Adds a "version" header of 2 to every outgoing request, and when TokenUtil holds a non-empty
 * token, also adds the token and expressId headers before passing the request down the chain.
 */
package com.torlemex.dispatching.api;

import com.torlemex.dispatching.app.util.TokenUtil;
import com.torlemex.dispatching.util.empty.EmptyUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为请求统一添加版本号及Token请求头。
 */
public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder copies the incoming request, and addHeader appends rather than replaces, so
        // any header of the same name already present is kept alongside.
        Request.Builder requestBuilder = chain.request().newBuilder();
        //增加版本号
        requestBuilder.addHeader("version","2");
        //没有登录，就不需要
        if (!EmptyUtils.isEmpty(TokenUtil.getToken())){
            //公共参数
            requestBuilder.addHeader("token", TokenUtil.getToken());
            requestBuilder.addHeader("expressId", TokenUtil.getExpressId());
        }
        return chain.proceed(requestBuilder.build());
    }
}
