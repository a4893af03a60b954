/*
 * Offers the site's friend actions, each as one request and reply: listing friends and pending
 * applications, applying, accepting, deleting, searching, reading profiles, changing a remark or
 * mute flag, and checking the friend-list sync version. Every method builds a protobuf request and
 * wraps it with an action name and the Site in an ImPacket. It sends that with sendSync on the
 * transport taken from the owning SiteClient and unpacks the success body into its response type.
 * The transport is connected once in the constructor and then shared by all the calls. Failures
 * come back as null, or as 0 for the version check, rather than being thrown; getFriendVersion is
 * the exception, catching only protobuf parse errors.
 */
package com.pelravan.zaly.network.api;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.connection.Connectable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.bralavex.proto.site.ApiFriendAccept.ApiFriendAcceptRequest;
import com.bralavex.proto.site.ApiFriendAccept.ApiFriendAcceptResponse;
import com.bralavex.proto.site.ApiFriendApply.ApiFriendApplyRequest;
import com.bralavex.proto.site.ApiFriendApplyList.ApiFriendApplyListRequest;
import com.bralavex.proto.site.ApiFriendApplyList.ApiFriendApplyListResponse;
import com.bralavex.proto.site.ApiFriendDelete.ApiFriendDeleteRequest;
import com.bralavex.proto.site.ApiFriendDelete.ApiFriendDeleteResponse;
import com.bralavex.proto.site.ApiFriendList.ApiFriendListRequest;
import com.bralavex.proto.site.ApiFriendList.ApiFriendListResponse;
import com.bralavex.proto.site.ApiFriendProfile.ApiFriendProfileRequest;
import com.bralavex.proto.site.ApiFriendProfile.ApiFriendProfileResponse;
import com.bralavex.proto.site.ApiFriendSearch.ApiFriendSearchRequest;
import com.bralavex.proto.site.ApiFriendSearch.ApiFriendSearchResponse;
import com.bralavex.proto.site.ApiFriendUpdate.ApiFriendUpdateRequest;
import com.bralavex.proto.site.ApiFriendUpdate.ApiFriendUpdateResponse;
import com.bralavex.proto.site.ApiFriendUpdate.ApiFriendUpdateType;
import com.bralavex.proto.site.ApiFriendUpdate.ApiFriendUpdateValue;
import com.bralavex.proto.site.ApiSyncCheck.ApiSyncCheckRequest;
import com.bralavex.proto.site.ApiSyncCheck.ApiSyncCheckResponse;
import com.bralavex.proto.site.ApiSyncCheck.ApiSyncType;

/**
 * Desc: 好友的主动，被动关系的操作能力，包括好友的元数据
 *
 */

public class FriendApi {
    private Connectable transport;
    private SiteClient owner = null;
    private Site site;

    /**
     * The site is stored before connecting. A failed connect, or a null transport from a
     * SiteClient whose protocol was missing or unsupported, makes this throw, and
     * SiteClient.getFriendApi then returns null.
     */
    public FriendApi(SiteClient owner, Site site) throws Exception {
        this.owner = owner;
        this.site = site;
        transport = owner.getTransport();
        transport.connect();
    }

    /**
     * Desc：拉取好友申请列表
     *
     * @param offset 偏移量
     * @param count  每页多少条
     */
    public ApiFriendApplyListResponse getApplyList(int offset, int count) {
        // offset and count are passed through without any checks, so zero or negative values reach
        // the server unchanged.
        try {
            ApiFriendApplyListRequest applyListRequest = ApiFriendApplyListRequest.newBuilder()
                    .setCount(count)
                    .setOffset(offset)
                    .build();
            ImPacket imPacket = ImPacket.create("api.friend.applyList", applyListRequest, site);
            ImPacket imPacketResult = transport.sendSync(imPacket);
            // Null is returned for a missing reply, a non-success reply or any exception. The same
            // holds for every method below except applyFriend and getFriendVersion.
            if (imPacketResult != null && imPacketResult.isSuccess()) {
                ApiFriendApplyListResponse applyListResponse = imPacketResult.getBody().unpack(ApiFriendApplyListResponse.class);
                return applyListResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.logException(e);
        }
        return null;
    }

    /**
     * Desc：申请添加好友
     *
     * @param toUserId  用户的userId
     * @param greetings 这个是申请附带的语言
     */
    public ImPacket applyFriend(String toUserId, String greetings) {
        try {
            ApiFriendApplyRequest applyRequest = ApiFriendApplyRequest.newBuilder()
                    .setToUserId(toUserId)
                    .setGreetings(greetings)
                    .build();
            ImPacket imPacket = ImPacket.create("api.friend.apply", applyRequest, site);
            ImPacket finalImPacket = transport.sendSync(imPacket);
            return finalImPacket;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.logException(e);
        }
        return null;
    }

    /**
     * Desc：接受加好友
     *
     * @param applyUserId 申请的人的userId
     * @param isAgree     是否同意好友申请
     */
    public ApiFriendAcceptResponse acceptFriend(String applyUserId, boolean isAgree) {
        // isAgree goes out as the agree flag, so one action name covers both agreeing to and
        // declining an application from applyUserId.
        try {
            ApiFriendAcceptRequest acceptRequest = ApiFriendAcceptRequest.newBuilder()
                    .setApplyUserId(applyUserId)
                    .setAgree(isAgree)
                    .build();
            ImPacket imPacket = ImPacket.create("api.friend.accept", acceptRequest, site);
            ImPacket receivedPacket = transport.sendSync(imPacket);
            if (receivedPacket != null && receivedPacket.isSuccess()) {
                ApiFriendAcceptResponse friendAcceptResponse = receivedPacket.getBody().unpack(ApiFriendAcceptResponse.class);
                return friendAcceptResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.logException(e);
        }
        return null;
    }

    /**
     * 拉取好友列表
     *
     * @param offset 偏移量，从指定偏移量拉取列表
     * @param count  为每页多少条
     */
    public ApiFriendListResponse getFriendList(int offset, int count) {
        // Same paging shape as getApplyList: offset and count are sent as given under the
        // "api.friend.list" action.
        try {
            ApiFriendListRequest friendListRequest = ApiFriendListRequest.newBuilder()
                    .setCount(count)
                    .setOffset(offset)
                    .build();
            ImPacket imPacket = ImPacket.create("api.friend.list", friendListRequest, site);
            ImPacket resultImPacket = transport.sendSync(imPacket);
            if (resultImPacket != null && resultImPacket.isSuccess()) {
                ApiFriendListResponse friendListResponse = resultImPacket.getBody().unpack(ApiFriendListResponse.class);
                return friendListResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.logException(e);
        }
        return null;
    }

    /**
     * 检查好友列表的同步版本号，失败时返回0
     */
    public int getFriendVersion(int localVersion) {
        // Sends the caller's localVersion with the friend-list sync type and returns the version
        // carried in the reply.
        try {
            ApiSyncCheckRequest friendSyncRequest = ApiSyncCheckRequest.newBuilder()
                    .setLocalVersion(localVersion)
                    .setType(ApiSyncType.ApiSyncFriendList).build();
            ImPacket packet = ImPacket.create("api.sync.check", friendSyncRequest, site);
            ImPacket resultImPacket = transport.sendSync(packet);
            if (resultImPacket != null && resultImPacket.isSuccess()) {
                ApiSyncCheckResponse syncCheckResponse = resultImPacket.getBody().unpack(ApiSyncCheckResponse.class);
                if (syncCheckResponse != null) {
                    return syncCheckResponse.getVersion();
                }
            }
        } catch (InvalidProtocolBufferException e) {
            DuckLog.logException(e);
        }

        // A result of 0 means either a failure or a server-reported version of 0; the return value
        // alone cannot tell these apart.
        return 0;
    }

    /**
     * 获取好友的资料
     */
    public ApiFriendProfileResponse getFriendProfile(String toUserId) {
        // toUserId becomes the request's userId field. A null id throws in the setter and ends in
        // the null return.
        try {
            ApiFriendProfileRequest request = ApiFriendProfileRequest.newBuilder()
                    .setUserId(toUserId).build();
            ImPacket imPacket = ImPacket.create("api.friend.profile", request, site);
            ImPacket profileImPacket = transport.sendSync(imPacket);
            if (profileImPacket != null && profileImPacket.isSuccess()) {
                ApiFriendProfileResponse profileResponse = profileImPacket.getBody().unpack(ApiFriendProfileResponse.class);
                return profileResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.logException(e);
        }
        return null;
    }

    /**
     * 获取好友资料
     */
    public ApiFriendProfileResponse getProfileSilently(String toUserId) {
        // Same request as getFriendProfile; the only difference is that no stack trace is printed on
        // failure.
        try {
            ApiFriendProfileRequest request = ApiFriendProfileRequest.newBuilder()
                    .setUserId(toUserId).build();
            ImPacket imPacket = ImPacket.create("api.friend.profile", request, site);
            ImPacket profileImPacket = transport.sendSync(imPacket);
            if (profileImPacket != null && profileImPacket.isSuccess()) {
                ApiFriendProfileResponse profileResponse = profileImPacket.getBody().unpack(ApiFriendProfileResponse.class);
                return profileResponse;
            }
        } catch (Exception e) {
            DuckLog.logException(e);
        }

        return null;
    }

    /**
     * 更新好友的备注
     */
    public ApiFriendUpdateResponse updateRemark(String toUserId, String remark) {
        // The request carries one ApiFriendUpdateValue whose type is the remark type, next to the
        // remark text, for the user named by toUserId. Failures are logged through DuckLog without
        // printing a stack trace.
        try {
            ApiFriendUpdateValue values = ApiFriendUpdateValue.newBuilder()
                    .setRemark(remark)
                    .setType(ApiFriendUpdateType.ApiFriendUpdateRemark).build();
            ApiFriendUpdateRequest request = ApiFriendUpdateRequest.newBuilder()
                    .setUserId(toUserId)
                    .addValues(values)
                    .build();
            ImPacket imPacket = ImPacket.create("api.friend.update", request, site);
            ImPacket resultImPacket = transport.sendSync(imPacket);
            if (resultImPacket != null && resultImPacket.isSuccess()) {
                ApiFriendUpdateResponse updateResponse = resultImPacket.getBody().unpack(ApiFriendUpdateResponse.class);
                return updateResponse;
            }
        } catch (Exception e) {
            DuckLog.logException(e);
        }
        return null;
    }

    /**
     * 设置好友的免打扰开关
     */
    public ApiFriendUpdateResponse updateMute(String toUserId, boolean isMute) {
        // Same shape and failure handling as updateRemark, but the single value carries the mute
        // type and the isMute flag.
        try {
            ApiFriendUpdateValue values = ApiFriendUpdateValue.newBuilder()
                    .setIsMute(isMute)
                    .setType(ApiFriendUpdateType.ApiFriendUpdateIsMute).build();
            ApiFriendUpdateRequest request = ApiFriendUpdateRequest.newBuilder()
                    .setUserId(toUserId)
                    .addValues(values)
                    .build();
            ImPacket imPacket = ImPacket.create("api.friend.update", request, site);
            ImPacket resultImPacket = transport.sendSync(imPacket);
            if (resultImPacket != null && resultImPacket.isSuccess()) {
                ApiFriendUpdateResponse updateResponse = resultImPacket.getBody().unpack(ApiFriendUpdateResponse.class);
                return updateResponse;
            }
        } catch (Exception e) {
            DuckLog.logException(e);
        }
        return null;
    }

    /**
     * 删除好友
     */
    public ApiFriendDeleteResponse deleteFriend(String toUserId){
        try{
            // Only toUserId is sent. A successful reply is unpacked into ApiFriendDeleteResponse;
            // otherwise the result is null.
            ApiFriendDeleteRequest deleteRequest = ApiFriendDeleteRequest.newBuilder()
                    .setToUserId(toUserId).build();
            ImPacket imPacket = ImPacket.create("api.friend.delete",deleteRequest,site);
            ImPacket receivedPacket = transport.sendSync(imPacket);
            if(receivedPacket!=null&&receivedPacket.isSuccess()){
                ApiFriendDeleteResponse deleteResponse = receivedPacket.getBody().unpack(ApiFriendDeleteResponse.class);
                return deleteResponse;
            }

        }catch (Exception e){
            e.printStackTrace();
            DuckLog.logException(e);
        }
        return null;
    }

    /**
     * 搜索好友
     */
    public ApiFriendSearchResponse searchFriends(String keywords,int offset,int count){
        try{
            // keywords, offset and count are sent unchanged. A null keywords string throws in the
            // setter, and the method then returns null.
            ApiFriendSearchRequest searchRequest = ApiFriendSearchRequest.newBuilder()
                    .setKeywords(keywords)
                    .setOffset(offset)
                    .setCount(count)
                    .build();
            ImPacket imPacket = ImPacket.create("api.friend.search",searchRequest,site);
            ImPacket receivedPacket = transport.sendSync(imPacket);
            if(receivedPacket!=null&&receivedPacket.isSuccess()){
                ApiFriendSearchResponse searchResponse = receivedPacket.getBody().unpack(ApiFriendSearchResponse.class);
                return searchResponse;
            }
        }catch (Exception e){
            e.printStackTrace();
            DuckLog.logException(e);
        }
        return null;
    }

}
