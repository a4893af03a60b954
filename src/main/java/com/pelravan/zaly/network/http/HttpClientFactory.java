package com.pelravan.zaly.network.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The shared OkHttp clients of HttpConnection: one for api requests, one with longer timeouts for
 * file upload and download. Both resend redirected requests with RedirectInterceptor.
 */
public class HttpClientFactory {
    private static OkHttpClient defaultClient;
    private static OkHttpClient fileClient;

    public static synchronized OkHttpClient defaultClient() {
        if (defaultClient == null) {
            defaultClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(new RedirectInterceptor())
                    .build();
        }
        return defaultClient;
    }

    public static synchronized OkHttpClient fileClient() {
        if (fileClient == null) {
            fileClient = defaultClient().newBuilder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return fileClient;
    }
}
