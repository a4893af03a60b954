/*
 * Updates the current user's profile on one site by sending "api.user.update" with a single value.
 * That value carries either a nickname or an avatar URI plus its type number. The constructor
 * connects the transport from the SiteClient before any request is made. Both methods follow the
 * same flow: build the value, send it, and unpack the reply on success. Any failure yields null.
 */
package com.pelravan.zaly.network.api;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.connection.Connectable;
import com.bralavex.proto.site.ApiUserUpdate;

public class UserApi {

    private SiteClient executor = null;
    private Connectable connection;
    private Site site;

    /**
     * Any exception from connect propagates here, so an instance exists only after the connect
     * call has returned.
     */
    public UserApi(SiteClient siteClient, Site site) throws Exception {
        executor = siteClient;
        this.site = site;
        connection = siteClient.getTransport();
        connection.connect();
    }

    /**
     * Sends only the nickname value in the values list. Returns null for a missing reply, a server
     * error or an exception, and the server's error code is dropped.
     */
    public ApiUserUpdate.ApiUserUpdateResponse updateNickname(String nickname) {
        try {
            ApiUserUpdate.ApiUserUpdateValue updateValue = ApiUserUpdate.ApiUserUpdateValue.newBuilder().setNickname(nickname)
                    .setTypeValue(2)//更新nickname
                    .build();
            ImPacket imPacket = ImPacket.create("api.user.update", ApiUserUpdate.ApiUserUpdateRequest.newBuilder()
                    .addValues(updateValue).build(), site);
            // A null result from sendRequest is covered by the null check below rather than
            // handled as its own case.
            ImPacket response = connection.sendRequest(imPacket);
            if (null != response && response.isSuccess()) {
                return response.getBody().unpack(ApiUserUpdate.ApiUserUpdateResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /**
     * Same flow as updateNickname, but it carries the avatar URI under the other type number.
     * Failures likewise yield null with no error detail.
     */
    public ApiUserUpdate.ApiUserUpdateResponse updateAvatar(String avatarUri) {
        try {
            ApiUserUpdate.ApiUserUpdateValue updateValue = ApiUserUpdate.ApiUserUpdateValue.newBuilder().setAvatar(avatarUri)
                    .setTypeValue(1)//更新avatar
                    .build();
            ImPacket imPacket = ImPacket.create("api.user.update", ApiUserUpdate.ApiUserUpdateRequest.newBuilder()
                    .addValues(updateValue).build(), site);
            ImPacket response = connection.sendRequest(imPacket);
            if (null != response && response.isSuccess()) {
                return response.getBody().unpack(ApiUserUpdate.ApiUserUpdateResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

}
