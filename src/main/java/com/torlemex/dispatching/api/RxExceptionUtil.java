package com.torlemex.dispatching.api;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * 请求异常转换为提示文字
 */
public class RxExceptionUtil {

    /**
     * Turns a request failure into the text shown to the user. Except for HTTP errors, the text
     * ends with the matching ErrorStatus code, e.g. "数据解析错误(1005)".
     */
    public static String exceptionHandler(Throwable e) {
        if (e instanceof HttpException) {
            //HTTP 状态码错误
            return httpExceptionHandler((HttpException) e);
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            //解析错误，需在网络错误之前判断（MalformedJsonException 属于 IOException）
            return "数据解析错误(" + ErrorStatus.API_ERROR + ")";
        } else if (e instanceof InterruptedIOException) {
            //连接或读取超时（SocketTimeoutException）
            return "网络连接超时，请稍后重试(" + ErrorStatus.NETWORK_ERROR + ")";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            //连接不上服务器
            return "网络连接失败，请检查您的网络设置(" + ErrorStatus.NETWORK_ERROR + ")";
        } else if (e instanceof IOException) {
            //其他网络读写错误
            return "网络异常，请稍后重试(" + ErrorStatus.NETWORK_ERROR + ")";
        }
        return "未知错误(" + ErrorStatus.UNKNOWN_ERROR + ")";
    }

    /**
     * Prefers the server's own explanation in a JSON error body ({"error":{"reason","message"}},
     * read by HttPErrorUtils). Anything else, such as an HTML error page, is not shown; the
     * status code is shown instead.
     */
    private static String httpExceptionHandler(HttpException e) {
        String body = null;
        try {
            ResponseBody errorBody = e.response() == null ? null : e.response().errorBody();
            if (errorBody != null) {
                body = errorBody.string();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (body != null && body.trim().startsWith("{")) {
            String msg = HttPErrorUtils.getHttpErrorStr(body);
            if (!TextUtils.isEmpty(msg)) {
                return msg;
            }
        }
        return "服务器错误，请稍后重试(" + e.code() + ")";
    }
}
