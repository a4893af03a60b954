/*
 * Sends request packets to the server as HTTP POSTs, either asynchronously with the result handed
 * to notifyResult or blocking the caller and returning it. Both paths pack the packet's headers,
 * action and body into a TransportData protobuf, Base64-encode it without line breaks as the body,
 * post it to the URL buildUrl derives from the action and the ConnTarget, and decode a successful
 * reply the same way into an ImPacket. File upload and download actions go through
 * HttpClientFactory's file client, all others through its default client. Network and decoding
 * failures become error codes on the result packet.
 */
package com.pelravan.zaly.network.http;

import android.util.Base64;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.ducklog.report.DuckLogReporter;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.bean.ServerProtocol;
import com.pelravan.zaly.network.connection.Connection;
import com.pelravan.zaly.network.connection.ResponseCallback;
import com.pelravan.zaly.network.error.NetError;
import com.pelravan.zaly.network.error.RequestError;
import com.pelravan.zaly.network.error.SimpleErrorCode;
import com.blankj.utilcode.util.StringUtils;
import com.google.protobuf.Any;
import com.bralavex.proto.core.Net.TransportData;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 这条分支用来处理http协议
 */
public class HttpConnection extends Connection {
    private final static String TAG = "HttpConnection";
    /**
     * The body is Base64 text of the protobuf sent under this form content type, and a reply body
     * is expected as Base64 of a TransportData too.
     */
    private final static MediaType MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded");
    /**
     * Server address data passed to buildUrl on each request; set only in the constructor.
     */
    private ConnTarget config;

    public HttpConnection(ConnTarget config) {
        this.config = config;
    }


    /**
     * Each HTTP request stands alone, so an error leaves no shared state here to reset.
     */
    @Override
    protected void onError(Throwable t) {
        //nothing to do
    }

    /**
     * Passes a null callback, so delivery of the result is left to notifyResult.
     */
    @Override
    public void sendAsync(final ImPacket packet) {
        doSendAsync(packet, null);
    }

    /**
     * 异步发送请求，结果通过回调通知
     */
    private void doSendAsync(final ImPacket packet, final ResponseCallback callback) {
        // One result packet is shared by the early return, the failure callback and the response
        // callback; each path fills in an error or a body and then hands it to notifyResult.
        final ImPacket result = new ImPacket();
        try {
            // A null packet or an empty action is rejected with ERROR_PARAMS before any client or
            // URL is built.
            if (packet == null || StringUtils.isEmpty(packet.getAction())) {
                result.setError(new SimpleErrorCode(RequestError.ERROR_PARAMS));
                notifyResult(result, callback, false);
                return;
            }
            String action = packet.getAction();

            TransportData td = TransportData.newBuilder()
                    .putAllHeader(packet.getHeaders())
                    .setAction(action)
                    .setBody(packet.getBody())
                    .build();
            OkHttpClient httpClient;
            // Exact string match: only these two actions get the file client, and any other
            // action, even a similar one, uses the default client.
            if (action.equals("api.file.download") || action.equals("api.file.upload")) {
                httpClient = HttpClientFactory.fileClient();
            } else {
                httpClient = HttpClientFactory.defaultClient();
            }
            // NO_WRAP keeps the Base64 text on one line with no newlines; the reply is decoded
            // with the same flag.
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE, Base64.encode(td.toByteArray(), Base64.NO_WRAP));

            final String requestUrl = buildUrl(packet.getAction(), this.config, ServerProtocol.HTTP);
            DuckLogReporter.warn(TAG, "action=" + packet.getAction() + " url=" + requestUrl);
            Request request = new Request.Builder()
                    .url(requestUrl)
                    .post(requestBody)
                    .build();

            // enqueue returns at once; both callbacks below run later on an OkHttp thread, so
            // notifyResult is called from a background thread.
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport failures carry HTTP_CONN_ERROR with the exception message, and the
                    // request's action so the caller can tell which request failed.
                    result.setError(new SimpleErrorCode(NetError.HTTP_CONN_ERROR.getCode(), e.getMessage()));
                    result.setAction(packet.getAction());
                    notifyResult(result, callback, e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // Example: a 200 reply whose body is not valid Base64, or decodes to
                            // bytes that are not a TransportData, lands in the catch below as
                            // BAD_BASE_64.
                            TransportData transportData = TransportData.parseFrom(Base64.decode(response.body().bytes(), Base64.NO_WRAP));
                            Any body = transportData.getBody();
                            // On success the action comes from the reply, not from the request.
                            result.setAction(transportData.getAction());
                            result.setBody(body);
                            notifyResult(result, callback, true);
                        } catch (Exception e) {
                            result.setError(new SimpleErrorCode(NetError.BAD_BASE_64.getCode(), "action" + packet.getAction() + " | message" + e.getMessage()));
                            result.setAction(packet.getAction());
                            notifyResult(result, callback, e);
                        }
                    } else {
                        // For a non-2xx status the body is closed unread, and the status number as
                        // text, e.g. "404", becomes the error code with the reason phrase as its
                        // message.
                        response.close();
                        result.setError(new SimpleErrorCode(String.valueOf(response.code()), response.message()));
                        result.setAction(packet.getAction());
                        notifyResult(result, callback, false);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building the request, such as from buildUrl, are passed to
            // notifyResult before any call is made.
            notifyResult(result, callback, e);
        }
    }

    @Override
    public ImPacket sendSync(ImPacket packet) {
        return doSendSync(packet);
    }

    /**
     * Blocks the calling thread in execute until the reply or an I/O error. The result is preset
     * with the request's target and action, so error results still identify the request.
     */
    private ImPacket doSendSync(ImPacket request) {
        final String action = request.getAction();
        ImPacket result = new ImPacket();
        result.setTarget(request.getTarget());
        result.setAction(action);
        if (request == null || StringUtils.isEmpty(action)) {
            result.setError(new SimpleErrorCode(RequestError.ERROR_PARAMS));
            return result;
        }
        Response response;

        try {
            OkHttpClient httpClient;
            if (action.equals("api.file.download") || action.equals("api.file.upload")) {
                httpClient = HttpClientFactory.fileClient();
            } else {
                httpClient = HttpClientFactory.defaultClient();
            }

            //封装url
            String requestUrl = buildUrl(request.getAction(), this.config, ServerProtocol.HTTP);
            DuckLogReporter.info(TAG, "action=" + request.getAction() + " url=" + requestUrl);

            TransportData td = TransportData.newBuilder()
                    .putAllHeader(request.getHeaders())
                    .setAction(request.getAction())
                    .setBody(request.getBody())
                    .build();
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE, Base64.encode(td.toByteArray(), Base64.NO_WRAP));
            Request httpRequest = new Request.Builder()
                    .url(requestUrl)
                    .post(requestBody)
                    .build();
            response = httpClient.newCall(httpRequest).execute();
            if (response.isSuccessful()) {
                try {
                    TransportData transportData = TransportData.parseFrom(Base64.decode(response.body().bytes(), Base64.NO_WRAP));
                    result.setAction(transportData.getAction());
                    result.setBody(transportData.getBody());
                    // Unlike the async path, the blocking path also copies the reply headers into
                    // the result.
                    result.setHeaders(transportData.getHeaderMap());
                } catch (Exception e) {
                    result.setError(new SimpleErrorCode(NetError.BAD_BASE_64.getCode(), "action" + request.getAction() + " | message" + e.getMessage()));
                    return result;
                }
            } else {
                SimpleErrorCode errorCode = new SimpleErrorCode(String.valueOf(response.code()), response.message());
                result.setError(errorCode);
                response.close();
            }
        } catch (IOException e) {
            // Only IOException is caught here; it becomes "network.error.exception" and is
            // reported to DuckLog.
            result.setError(new SimpleErrorCode("network.error.exception", e.getMessage()));
            DuckLog.report(e);
        }
        return result;
    }

    @Override
    public boolean isConnected() {
        // There is no persistent link to check: every request opens its own HTTP call.
        return true;
    }

}
