/*
 * Maps a throwable to an ApiException whose code is one of the constants below and whose message
 * is meant for display. An ApiException passes through unchanged, so converting twice keeps the
 * first result.
 */
package com.melvotec.base.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns network, HTTP and parse errors into an ApiException with a readable message.
 */
public class ThrowableConverter {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    /**
     * Checks run in order and the first match wins. For example, an HttpException with status 500
     * becomes HTTP_ERROR with 500 shown in brackets in the message. Any unmatched type falls to
     * UNKNOWN and keeps its own message, which may be null.
     */
    public static Throwable convert(Throwable e) {
        ApiException ex;
        if (e instanceof ApiException) {
            return e;
        } else if (e instanceof HttpException) {
            ex = new ApiException(e, HTTP_ERROR);
            ex.message = "网络错误（" + ((HttpException) e).code() + "）";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ApiException(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ApiException(e, NETWORK_ERROR);
            ex.message = "网络连接失败，请检查网络";
        } else if (e instanceof SSLException) {
            ex = new ApiException(e, SSL_ERROR);
            ex.message = "证书验证失败";
        } else {
            ex = new ApiException(e, UNKNOWN);
            ex.message = e.getMessage();
        }
        return ex;
    }
}
