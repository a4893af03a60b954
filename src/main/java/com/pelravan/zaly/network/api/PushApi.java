/*
 * Registers a device push token through the site connection. pushAuth builds a request carrying
 * the site's public key, address and name, the token and its type, the device public key and the
 * site user id, plus two signatures made with the device private key: one over the current time in
 * whole seconds and one over the trimmed site public key. The reply is unpacked only when one
 * arrives with success; otherwise, or on any exception, null is returned.
 */
package com.pelravan.zaly.network.api;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.util.KeyUtils;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.connection.Connectable;
import com.pelravan.ducklog.DuckLog;
import com.bralavex.proto.platform.ApiPushAuth.ApiPushAuthRequest;
import com.bralavex.proto.platform.ApiPushAuth.ApiPushAuthResponse;
import com.bralavex.proto.platform.Common.PushTokenType;

/**
 * @desc 请求api.push相关接口
 */

public class PushApi {

    private SiteClient session = null;
    private Connectable connection;
    private Site site;

    public PushApi(SiteClient session, Site site) throws Exception {
        this.session = session;
        this.site = site;
        this.connection = session.getTransport();
        this.connection.connect();
    }

    /**
     * Both signatures are computed on every call, so the timestamp sent always matches the call
     * time.
     */
    public ApiPushAuthResponse pushAuth(String pushToken, PushTokenType type
    ) {
        try {
            ApiPushAuthResponse response = null;
            // Whole seconds, rounded down: for example 12345678 ms gives 12345. The same
            // String.valueOf form of this value is both signed and sent, so the two have to keep
            // coming from this one variable.
            long timestamp = System.currentTimeMillis() / 1000;
            String timestampSign = KeyUtils.getInstance().sign(DuckChatApp.getInstance()
                    .getPrivateKey(), String.valueOf(timestamp));
            // The trimmed PEM is signed, and the request below sends the same trimmed PEM;
            // trimming only one of them would make the signature cover a different string from the
            // one sent. A null PEM throws on trim, and the method returns null.
            String sitePubkeySign = KeyUtils.getInstance().sign(DuckChatApp.getInstance().getPrivateKey(),
                    site.getSitePubkPem().trim());
            ApiPushAuthRequest request = ApiPushAuthRequest.newBuilder()
                    .setSitePubkPem(site.getSitePubkPem().trim())
                    .setSiteAddressApi(site.getSiteAddress())
                    .setSiteName(site.getSiteName())
                    .setPushToken(pushToken)
                    .setPushTokenType(type)
                    .setDevicePubkPem(DuckChatApp.getInstance().getPublicKey())
                    .setTimestampSeconds(String.valueOf(timestamp))
                    .setSignTimestampBase64(timestampSign)
                    .setSignSitePubkPemBase64(sitePubkeySign)
                    .setSiteUserId(site.getSiteUserId())
                    .build();
            ImPacket packet = ImPacket.create("api.push.auth", request, site);
            // send returns the reply packet, or null when nothing comes back; a null reply and a
            // reply without success both leave response null.
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiPushAuthResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }
}
