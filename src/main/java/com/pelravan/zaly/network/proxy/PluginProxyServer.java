package com.pelravan.zaly.network.proxy;

import android.text.TextUtils;

import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.util.AppLog;
import com.blankj.utilcode.util.FileIOUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.site.ApiFileDownload;
import com.bralavex.proto.site.ApiFileUpload;
import com.bralavex.proto.site.ApiPluginProxy;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PluginProxyServer extends NanoHTTPD {

    public PluginProxyServer(int port) {
        super(port);
    }

    @Override
    public Response serve(IHTTPSession session) {
        AppLog.debug(session.getUri());
        // Any other remote address gets a 400, and methods other than GET and POST make serve
        // return null.
        if (!session.getRemoteIpAddress().equals("127.0.0.1")) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/html", "非法请求");
        }
        switch (session.getMethod()) {
            case GET:
                return handleGet(session);
            case POST:
                return handlePost(session);
        }
        return null;
    }

    private Response handlePost(IHTTPSession session) {
        // The site-id cookie must be present and numeric, since Long.parseLong throws otherwise,
        // and this lookup sits outside the try blocks.
        String siteId = session.getCookies().read("site-id");
        String pluginId = session.getCookies().read("plugin-id");
        Site site = SiteManager.getSite(Long.parseLong(siteId));
        if (session.getUri().contains("/_api_file_upload_")) {
            // fileType must be the integer number of a Net.FileType.
            String fileType = session.getParms().get("fileType");
            String fileName = session.getParms().get("fileName");
            try {
                Map<String, String> map = new HashMap<>();
                // parseBody stores the uploaded part in a temporary file and puts its path under
                // the form field name, here "file".
                session.parseBody(map);
                File file = new File(map.get("file"));
                ApiFileUpload.ApiFileUploadResponse resp = SiteClient.create(site).getFileApi().uploadFile(FileIOUtils.readFile2BytesByChannel(file), Net.FileType.forNumber(Integer.valueOf(fileType)), false);
                String json = new JsonFormat().printToString(resp);
                return newFixedLengthResponse(Response.Status.OK, "text/plain",json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                String fullUri = buildRequestUri(session);
                // A missing content-length header makes parseInt throw, which lands in the catch
                // and produces the 404 reply.
                Integer contentLength = Integer.parseInt(session.getHeaders().get("content-length"));
                byte[] buffer = new byte[contentLength];
                int offset = 0;
                int n;
                // A single read may return fewer bytes than asked, so the loop keeps filling: with
                // content-length 1000, reads of 600 and then 400 fill the buffer, while a read of
                // 0 or -1 stops it early and leaves zeros at the end.
                while (offset < contentLength && (n = session.getInputStream().read(buffer, offset, contentLength - offset)) > 0) {
                    offset += n;
                }

                ApiPluginProxy.ApiPluginProxyResponse resp = SiteClient.create(site).getPluginApi().proxyPostRequest(Integer.parseInt(pluginId), fullUri, sanitizeHeaders(session.getHeaders()), buffer);
                String contentType = resp.getHeadersMap().get("Content-Type");
                // The site's status code and body stream are passed through as a chunked response,
                // and every header the site returned is copied onto it.
                Response nanoHttpResponse = newChunkedResponse(Response.Status.lookup(resp.getHttpCode()), contentType, resp.getBody().newInput());
                for (String key : resp.getHeadersMap().keySet()) {
                    nanoHttpResponse.addHeader(key, resp.getHeadersMap().get(key));
                }
                return nanoHttpResponse;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/html", "请求失败");
    }

    private Response handleGet(IHTTPSession session) {
        String siteId = session.getCookies().read("site-id");
        String pluginId = session.getCookies().read("plugin-id");
        Site site = SiteManager.getSite(Long.parseLong(siteId));
        if (session.getUri().contains("/_api_file_download_")) {
            // Downloads by the fileId query parameter, with the group flag false and no message
            // id.
            String fileId = session.getParms().get("fileId");
            ApiFileDownload.ApiFileDownloadResponse response = SiteClient.create(site).getFileApi().downloadFile(fileId, false, null);
            return newChunkedResponse(Response.Status.OK, response.getContentType(), response.getFile().newInput());
        } else {
            String fullUri = buildRequestUri(session);
            ApiPluginProxy.ApiPluginProxyResponse resp = SiteClient.create(site).getPluginApi().proxyGetRequest(Integer.parseInt(pluginId), fullUri, sanitizeHeaders(session.getHeaders()));
            // A null proxy reply is logged and answered with the 404 that asks to check the server
            // setup.
            if (resp != null) {
                String contentType = resp.getHeadersMap().get("Content-Type");
                resp.getBody().toStringUtf8();
                Response nanoHttpResponse = newChunkedResponse(Response.Status.lookup(resp.getHttpCode()), contentType, resp.getBody().newInput());
                for (String key : resp.getHeadersMap().keySet()) {
                    nanoHttpResponse.addHeader(key, resp.getHeadersMap().get(key));
                }
                return nanoHttpResponse;
            }
            AppLog.error("response is null,this action is :" + fullUri);
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/html", "请求失败,请检查服务端配置");
    }


    public static String buildRequestUri(IHTTPSession session) {
        StringBuilder sb = new StringBuilder();
        // Joins path and query: "/p/a" with "x=1" gives "/p/a?x=1", and with no query string no
        // "?" is added.
        if (!TextUtils.isEmpty(session.getUri())) {
            sb.append(session.getUri());
        }
        if (!TextUtils.isEmpty(session.getQueryParameterString())) {
            sb.append("?").append(session.getQueryParameterString());
        }
        return sb.toString();
    }

    public static Map<String, String> sanitizeHeaders(Map<String, String> headers) {
        // Edits the passed map in place and returns it: host and remote-addr are removed and "
        // duckchat" is appended to the user agent, so a request without one sends "null duckchat".
        try {
            headers.remove("host");
            headers.remove("remote-addr");
            headers.put("user-agent", headers.get("user-agent") + " duckchat");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headers;
    }
}
