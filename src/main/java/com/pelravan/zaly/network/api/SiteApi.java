/*
 * Wraps site-level requests (site config, login, group creation, logout and muting a user) in
 * ImPacket objects tied to one Site. Each request goes out through the Connectable taken from the
 * SiteClient, and the returned packet is read back. The constructor connects that transport first,
 * so every method assumes it is already open. Results come back in three styles: a Payload
 * carrying data or an error, the raw response packet, or an unpacked response that is null on any
 * failure. Logout also removes the local site record when the server reports a session error.
 */
package com.pelravan.zaly.network.api;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.basic.Payload;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.connection.Connectable;
import com.pelravan.ducklog.DuckLog;
import com.bralavex.proto.platform.ApiSiteMute;
import com.bralavex.proto.site.ApiGroupCreate;
import com.bralavex.proto.site.ApiSiteConfig;
import com.bralavex.proto.site.ApiSiteLogin;
import com.bralavex.proto.site.ApiSiteLogout;

public class SiteApi {

    private SiteClient executor = null;
    private Connectable connection;
    private Site site;

    /**
     * Connects at once, and a connect failure is thrown from the constructor, so callers never get
     * an instance whose connect call threw.
     */
    public SiteApi(SiteClient siteClient, Site site) throws Exception {
        executor = siteClient;
        this.site = site;
        connection = siteClient.getTransport();
        connection.connect();
    }

    /**
     * 请求站点配置信息
     */
    public Payload<ApiSiteConfig.ApiSiteConfigResponse> getSiteConfig(String randomSn) {
        // Never returns null: a success fills data, and every failure path (server error, no
        // reply, exception) fills the error fields instead.
        Payload<ApiSiteConfig.ApiSiteConfigResponse> result = new Payload<ApiSiteConfig.ApiSiteConfigResponse>();
        try {
            // The caller's random string is the only request field, and passing site binds the
            // packet to this site.
            ImPacket imPacket = ImPacket.create("api.site.config", ApiSiteConfig.ApiSiteConfigRequest.newBuilder()
                    .setRandom(randomSn).build(), site);
            ImPacket response = connection.sendRequest(imPacket);
            // A null packet from sendRequest counts as a timeout, reported with error code
            // "no.response.return" and a fixed timeout message.
            if (response != null) {
                if (response.isSuccess()) {
                    // An unpack failure lands in the catch below and is reported under error code
                    // "exception", whose info is the exception message and may be null.
                    result.setData(response.getBody().unpack(ApiSiteConfig.ApiSiteConfigResponse.class));
                } else {
                    result.setError(response.getError());
                }
            } else {
                result.setErrorCode("no.response.return");
                result.setErrorInfo("网络操作超时");
            }
        } catch (Exception e) {
            result.setErrorCode("exception");
            result.setErrorInfo(e.getMessage());
        }
        return result;
    }

    /**
     * Returns the raw response without checking isSuccess, so callers must check it. Returns null
     * when sendRequest gives null or anything throws. The device public key comes from the app
     * instance.
     */
    public ImPacket login(String preSessionId, boolean isRegister, String loginName) {
        try {
            ImPacket imPacket = ImPacket.create("api.site.login", ApiSiteLogin.ApiSiteLoginRequest.newBuilder()
                    .setPreSessionId(preSessionId)
                    .setDevicePubkPem(DuckChatApp.getInstance().getPublicKey())
                    .setIsRegister(isRegister)
                    .setLoginName(loginName)
                    .build(), site);
            return connection.sendRequest(imPacket);
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    public Payload<ApiGroupCreate.ApiGroupCreateResponse> createGroup(String groupName) {
        // Unlike getSiteConfig, any exception, including an unpack failure, makes this return
        // null instead of a Payload with an error.
        try {
            Payload<ApiGroupCreate.ApiGroupCreateResponse> result = new Payload<ApiGroupCreate.ApiGroupCreateResponse>();
            ImPacket request = ImPacket.create("api.group.create", ApiGroupCreate.ApiGroupCreateRequest.newBuilder()
                            .setGroupName(groupName)
                            .build()
                    , site);
            ImPacket response = connection.sendRequest(request);
            if (response != null) {
                if (response.isSuccess()) {
                    result.setData(response.getBody().unpack(ApiGroupCreate.ApiGroupCreateResponse.class));
                } else {
                    result.setError(response.getError());
                }
            } else {
                // Uses the same code and message as getSiteConfig, so callers can treat timeouts
                // from both alike.
                result.setErrorCode("no.response.return");
                result.setErrorInfo("网络操作超时");
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /**
     * Returns the unpacked response only on success. Every other outcome, including the
     * session-error branch, returns null.
     */
    public ApiSiteLogout.ApiSiteLogoutResponse logout() {
        try {
            ImPacket request = ImPacket.create("api.site.logout", ApiSiteLogout.ApiSiteLogoutRequest.newBuilder()
                    .build(), site);
            ImPacket response = connection.sendRequest(request);
            if (response != null && response.isSuccess()) {
                return response.getBody().unpack(ApiSiteLogout.ApiSiteLogoutResponse.class);
            } else if (response != null && response.getErrorCode().equals("error.session")) {
                SiteManager.removeSite(site.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /**
     * Returns null on a null reply, a server error or an exception, and the server's error code is
     * not passed back to the caller.
     */
    public ApiSiteMute.ApiSiteMuteResponse muteUser(String siteCode, String siteUserId, boolean isMuted) {
        try {
            ImPacket request = ImPacket.create("api.site.mute", ApiSiteMute.ApiSiteMuteRequest.newBuilder()
                            .setSiteCode(siteCode)
                            .setSiteUserId(siteUserId)
                            .setIsMute(isMuted)
                            .build(),
                    site);
            ImPacket response = connection.sendRequest(request);
            if (response != null && response.isSuccess()) {
                return response.getBody().unpack(ApiSiteMute.ApiSiteMuteResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

}
