/*
 * Sends plugin requests to the site over the SiteClient's transport: listing plugins for a usage
 * type, and asking the site to proxy an HTTP GET or POST to a URL for a given plugin id. Each call
 * builds a protobuf request, sends it as an ImPacket under its action, and unpacks the reply only
 * when one arrives with success; otherwise, or on any exception, it returns null. Both proxy calls
 * share the api.plugin.proxy action and differ only in the HTTP method and in whether a body is
 * set.
 */
package com.pelravan.zaly.network.api;

import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.connection.Connectable;
import com.pelravan.ducklog.DuckLog;
import com.google.protobuf.ByteString;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.core.Plugin;
import com.bralavex.proto.site.ApiPluginList.ApiPluginListRequest;
import com.bralavex.proto.site.ApiPluginList.ApiPluginListResponse;
import com.bralavex.proto.site.ApiPluginProxy.ApiPluginProxyRequest;
import com.bralavex.proto.site.ApiPluginProxy.ApiPluginProxyResponse;

import java.util.Map;

/**
 * @desc 拉取插件列表
 */

public class PluginApi {

    private SiteClient session = null;
    private Connectable connection;
    private Site site;

    /**
     * connect runs before site is assigned, but if it throws the constructor fails and no
     * PluginApi is returned, so no caller sees a missing site.
     */
    public PluginApi(SiteClient session, Site site) throws Exception {
        this.session = session;
        this.connection = session.getTransport();
        this.connection.connect();
        this.site = site;
    }

    /*发送proxy get代理请求*/
    public ApiPluginProxyResponse proxyGetRequest(int pluginId, String url, Map<String, String> headers) {
        try {
            ApiPluginProxyResponse response = null;
            // headers are copied into the request's map; a null map, a null url, or a null header
            // key or value makes the builder throw, and the call returns null. No body is set for
            // a GET.
            ApiPluginProxyRequest request = ApiPluginProxyRequest.newBuilder()
                    .setPluginId(pluginId)
                    .setUrl(url)
                    .putAllHeaders(headers)
                    .setMethod(Net.HttpQueryType.HttpQueryGet)
                    .build();

            // send returns the reply packet, or null when nothing comes back; a null reply and a
            // reply without success both leave response null.
            ImPacket packet = ImPacket.create("api.plugin.proxy", request, site);
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiPluginProxyResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /*发送proxy post代理请求*/
    public ApiPluginProxyResponse proxyPostRequest(int pluginId, String url, Map<String, String> headers, byte[] body) {
        try {
            ApiPluginProxyResponse response = null;
            // ByteString.copyFrom copies body, so the caller may reuse or change the array after
            // this call; a null body throws and ends in a null return.
            ApiPluginProxyRequest request =
                    ApiPluginProxyRequest.newBuilder().setPluginId(pluginId)
                            .setUrl(url)
                            .setBody(ByteString.copyFrom(body))
                            .putAllHeaders(headers)
                            .setMethod(Net.HttpQueryType.HttpQueryPost)
                            .build();
            ImPacket packet = ImPacket.create("api.plugin.proxy", request, site);
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiPluginProxyResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /*获取插件列表*/
    public ApiPluginListResponse listPlugins(Plugin.PluginUsageType plusageType) {
        try {
            ApiPluginListResponse response = null;
            // plusageType decides which plugins the site lists; a null value makes the builder
            // throw and the method return null.
            ApiPluginListRequest request = ApiPluginListRequest.newBuilder().setUsageType(plusageType).build();
            ImPacket packet = ImPacket.create("api.plugin.list", request, site);
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiPluginListResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

}
