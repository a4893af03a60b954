/*
 * OkHttp interceptor that re-sends a request to the URL its response finally came from when that
 * URL differs and either the scheme changed or the method is not GET, so the second call keeps the
 * original method and body.
 */
package com.pelravan.zaly.network.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RedirectInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        //我的请求
        Request request = chain.request();
        HttpUrl oldHttpUrl = request.url();
        //服务端返回的响应
        Response redirectResponse = chain.proceed(request);
        //获取响应的请求的url
        HttpUrl redirectUrl = redirectResponse.request().url();
        //如果被重定向了，且协议改变了或者不是GET请求，重新发送请求
        if (oldHttpUrl.equals(redirectUrl) || oldHttpUrl.scheme().equals(redirectUrl.scheme()) && request.method().equals("GET")) {
            return redirectResponse;
        }
        // The first response is closed before the second call so its connection is released.
        redirectResponse.close();
        return chain.proceed(request.newBuilder().url(redirectResponse.request().url()).build());
    }
}
