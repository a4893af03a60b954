/*
 * Client-side wrappers for the site's group actions: listing groups and members, reading a group
 * profile, inviting, removing, quitting and deleting, and changing the name, description, admins,
 * join permission, mute state and speakers. Every method follows the same path: build a protobuf
 * request, wrap it with ImPacket.create under an action string and the Site, send it on the shared
 * Connectable, and unpack the reply payload into the matching response type only when a packet
 * came back and reports success. The constructor already calls connect, so no separate setup call
 * is needed before the request methods. Every method except inviteMembers returns null for no
 * reply, a rejected reply or an exception, and gives the caller no way to tell these apart.
 */
package com.pelravan.zaly.network.api;

import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.connection.Connectable;
import com.pelravan.zaly.basic.Payload;
import com.pelravan.ducklog.DuckLog;
import com.bralavex.proto.core.Group.GroupDescription;
import com.bralavex.proto.core.Group.GroupDescriptionType;
import com.bralavex.proto.core.Group.GroupJoinPermissionType;
import com.bralavex.proto.core.Net.DataWriteType;
import com.bralavex.proto.site.ApiGroupDelete.ApiGroupDeleteRequest;
import com.bralavex.proto.site.ApiGroupDelete.ApiGroupDeleteResponse;
import com.bralavex.proto.site.ApiGroupInvitableFriends.ApiGroupInvitableFriendsRequest;
import com.bralavex.proto.site.ApiGroupInvitableFriends.ApiGroupInvitableFriendsResponse;
import com.bralavex.proto.site.ApiGroupInvite.ApiGroupInviteRequest;
import com.bralavex.proto.site.ApiGroupInvite.ApiGroupInviteResponse;
import com.bralavex.proto.site.ApiGroupList.ApiGroupListRequest;
import com.bralavex.proto.site.ApiGroupList.ApiGroupListResponse;
import com.bralavex.proto.site.ApiGroupMembers.ApiGroupMembersRequest;
import com.bralavex.proto.site.ApiGroupMembers.ApiGroupMembersResponse;
import com.bralavex.proto.site.ApiGroupProfile.ApiGroupProfileRequest;
import com.bralavex.proto.site.ApiGroupProfile.ApiGroupProfileResponse;
import com.bralavex.proto.site.ApiGroupQuit.ApiGroupQuitRequest;
import com.bralavex.proto.site.ApiGroupQuit.ApiGroupQuitResponse;
import com.bralavex.proto.site.ApiGroupRemoveMember.ApiGroupRemoveMemberRequest;
import com.bralavex.proto.site.ApiGroupRemoveMember.ApiGroupRemoveMemberResponse;
import com.bralavex.proto.site.ApiGroupSetSpeaker.ApiGroupSetSpeakerRequest;
import com.bralavex.proto.site.ApiGroupSetSpeaker.ApiGroupSetSpeakerResponse;
import com.bralavex.proto.site.ApiGroupSetSpeaker.SetSpeakerType;
import com.bralavex.proto.site.ApiGroupUpdate.ApiGroupUpdateRequest;
import com.bralavex.proto.site.ApiGroupUpdate.ApiGroupUpdateResponse;
import com.bralavex.proto.site.ApiGroupUpdate.ApiGroupUpdateType;
import com.bralavex.proto.site.ApiGroupUpdate.ApiGroupUpdateValue;

import java.util.List;

/**
 * @Description 请求Api.Group相关接口
 */
public class GroupApi {
    private SiteClient session = null;
    /**
     * Passed to every ImPacket.create call, so each packet this instance sends is built for this
     * one site.
     */
    private Site site;
    /**
     * Taken from the SiteClient at construction and shared by all request methods, so every call
     * on one GroupApi goes over the same transport.
     */
    private Connectable connection;

    /**
     * Any exception from getTransport or connect propagates out of the constructor instead of
     * being printed and logged the way the request methods handle their errors.
     */
    public GroupApi(SiteClient siteClient, Site site) throws Exception {
        this.session = siteClient;
        this.site = site;
        this.connection = siteClient.getTransport();
        // Connecting here means a GroupApi that was built successfully has already called connect
        // once.
        this.connection.connect();
    }

    /* 获取可邀请群成员的好友 */
    public ApiGroupInvitableFriendsResponse getInvitableFriends(int offset, int count, String gid) {
        try {
            ApiGroupInvitableFriendsResponse response = null;
            // offset and count are copied into the request unchanged, with no range check here; a
            // null gid makes the protobuf builder throw NullPointerException, and the catch below
            // turns that into a null return.
            ApiGroupInvitableFriendsRequest request =
                    ApiGroupInvitableFriendsRequest.newBuilder().setCount(count).setOffset(offset).setGroupId(gid).build();
            // The action string names the server endpoint; it has to agree with the request built
            // above and with the response type unpacked below.
            ImPacket packet = ImPacket.create("api.group.invitableFriends", request, site);
            // send returns the reply packet directly, or null when none comes back; both that case
            // and a reply whose isSuccess is false leave response null.
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                // A payload that cannot be unpacked as this response type throws, and that also
                // ends in the catch and a null return.
                response = responsePacket.getPayload().unpack(ApiGroupInvitableFriendsResponse.class);
            }
            return response;
        } catch (Exception e) {
            // The exception is both printed and passed to DuckLog, then swallowed, so the caller
            // only ever sees the null below.
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /*邀请好友加入群*/
    public Payload<ApiGroupInviteResponse> inviteMembers(List<String> siteUserIds, String gid) {
        // This method reports failures inside the Payload instead of returning null. On success
        // the reply goes in data. On rejection the server error code and message go in name and
        // value. When no packet comes back, a fixed name and value pair is set. Null is returned only on an
        // exception, such as a null gid, a null list, or a null entry in siteUserIds, all of which
        // the builder rejects.
        try {
            Payload<ApiGroupInviteResponse> payload = new Payload<>();
            ApiGroupInviteRequest request = ApiGroupInviteRequest.newBuilder()
                    .setGroupId(gid)
                    .addAllUserIds(siteUserIds)
                    .build();
            ImPacket packet = ImPacket.create("api.group.invite", request, site);
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null) {
                if (responsePacket.isSuccess()) {
                    payload.setData(responsePacket.getPayload().unpack(ApiGroupInviteResponse.class));
                } else {
                    payload.setError(responsePacket.getError());
                }

            } else {
                // 超时时候，这个需要进行一下提示
                payload.setName("no.response.return");
                payload.setValue("网络操作超时");
            }
            return payload;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /*获取群简介信息
     * @param gid
     * @return
     * */
    public ApiGroupProfileResponse getGroupProfile(String gid) {
        // Same request path as getInvitableFriends with only the group id in the request; a null
        // gid, a missing reply or a failed reply all give null.
        try {
            ApiGroupProfileResponse response = null;
            ApiGroupProfileRequest request =
                    ApiGroupProfileRequest.newBuilder().setGroupId(gid).build();
            ImPacket packet = ImPacket.create("api.group.profile", request, site);
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiGroupProfileResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /*群主更新群名
     * @param gid
     * @param groupName
     *
     * **/
    public ApiGroupUpdateResponse updateGroupName(String gid, String groupName) {
        try {
            ApiGroupUpdateResponse response = null;
            // Each group update is one ApiGroupUpdateValue tagged with an ApiGroupUpdateType and a
            // DataWriteType; the type tells the server which field of the value to read, here the
            // name, sent with WriteUpdate.
            ApiGroupUpdateValue value = ApiGroupUpdateValue.newBuilder().setName(groupName)
                    .setType(ApiGroupUpdateType.ApiGroupUpdateName)
                    .setWriteType(DataWriteType.WriteUpdate).build();
            // Only one value is added, so each update method changes a single group property per
            // round trip, even though the request's values field can hold several.
            ApiGroupUpdateRequest request =
                    ApiGroupUpdateRequest.newBuilder().setGroupId(gid).addValues(value).build();
            ImPacket packet = ImPacket.create("api.group.update", request, site);
            ImPacket responsePacket = connection.send(packet);
            // Every update-style method here unpacks the same ApiGroupUpdateResponse type, so the
            // response type alone does not show which property was changed.
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiGroupUpdateResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /* 群主或从管理员更新群描述；
     * @param gid
     * */
    public ApiGroupUpdateResponse updateGroupDescription(String gid, String groupDesc, GroupDescriptionType type) {
        try {
            ApiGroupUpdateResponse response = null;
            // The text and its GroupDescriptionType travel together in one GroupDescription; a
            // null groupDesc or type makes the builder throw, and the method returns null.
            GroupDescription description = GroupDescription.newBuilder().setBody(groupDesc).setType(type).build();
            ApiGroupUpdateValue value = ApiGroupUpdateValue.newBuilder()
                    .setType(ApiGroupUpdateType.ApiGroupUpdateDescription)
                    .setDescription(description)
                    .setWriteType(DataWriteType.WriteUpdate).build();
            ApiGroupUpdateRequest request = ApiGroupUpdateRequest.newBuilder()
                    .setGroupId(gid).addValues(value).build();
            ImPacket packet = ImPacket.create("api.group.update", request, site);
            // Sent under the same api.group.update action as the name, admin, permission and mute
            // updates; only the value's type tag tells these requests apart.
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiGroupUpdateResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /* 群主或从管理员踢出群成员；
     * @param gid
     * @param members 要踢出的群成员
     * */
    public ApiGroupRemoveMemberResponse removeMembers(String gid, List<String> members) {
        try {
            ApiGroupRemoveMemberResponse response = null;
            // An empty members list is not rejected here and still builds and sends a request; a
            // null list makes addAllUserIds throw and the method return null.
            ApiGroupRemoveMemberRequest request =
                    ApiGroupRemoveMemberRequest.newBuilder().addAllUserIds(members).setGroupId(gid).build();
            ImPacket packet = ImPacket.create("api.group.removeMember", request, site);
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiGroupRemoveMemberResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /*群主管理群管理员；
     * @param gid
     * @param admins 要操作的群管理员
     * @Param write 操作类型
     * */
    public ApiGroupUpdateResponse updateGroupAdmins(String gid, List<String> admins, DataWriteType write) {
        try {
            ApiGroupUpdateResponse response = null;
            // The write type comes from the caller, so this one method can add or remove admins
            // depending on the DataWriteType passed in.
            ApiGroupUpdateValue value = ApiGroupUpdateValue.newBuilder().addAllAdminUserIds(admins)
                    .setWriteType(write).setType(ApiGroupUpdateType.ApiGroupUpdateAdmin).build();
            ApiGroupUpdateRequest request = ApiGroupUpdateRequest.newBuilder().setGroupId(gid)
                    .addValues(value).build();
            // Admin changes go through the general update action rather than a separate admin
            // endpoint.
            ImPacket packet = ImPacket.create("api.group.update", request, site);
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiGroupUpdateResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /*群主删除群管理员
     *@return
     */
    public ApiGroupUpdateResponse deleteGroupAdmins(String gid, List<String> admins) {
        try {
            ApiGroupUpdateResponse response = null;
            // Builds the same request as updateGroupAdmins(gid, admins, DataWriteType.WriteDel),
            // so a change to the admin update format has to be made in both methods.
            ApiGroupUpdateValue value = ApiGroupUpdateValue.newBuilder()
                    .addAllAdminUserIds(admins)
                    .setWriteType(DataWriteType.WriteDel)
                    .setType(ApiGroupUpdateType.ApiGroupUpdateAdmin).build();
            ApiGroupUpdateRequest request = ApiGroupUpdateRequest.newBuilder()
                    .setGroupId(gid).addValues(value).build();
            ImPacket packet = ImPacket.create("api.group.update", request, site);
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiGroupUpdateResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /*群主更新群加入权限；
     * @param gid
     * */
    public ApiGroupUpdateResponse updateGroupJoinPermission(String gid, GroupJoinPermissionType joinPermission) {
        try {
            ApiGroupUpdateResponse response = null;
            // The ApiGroupUpdatePermissionJoin tag tells the server to read permissionJoin from
            // this value; a null joinPermission makes the builder throw and the method return
            // null.
            ApiGroupUpdateValue value = ApiGroupUpdateValue.newBuilder()
                    .setPermissionJoin(joinPermission)
                    .setType(ApiGroupUpdateType.ApiGroupUpdatePermissionJoin)
                    .setWriteType(DataWriteType.WriteUpdate).build();
            ApiGroupUpdateRequest request = ApiGroupUpdateRequest.newBuilder()
                    .setGroupId(gid).addValues(value).build();
            ImPacket packet = ImPacket.create("api.group.update", request, site);
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiGroupUpdateResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /*获取群列表
     * @return
     * */
    public ApiGroupListResponse getGroupList(int offset, int count) {
        try {
            ApiGroupListResponse groupListDistance = null;
            // Only offset and count go into the request; no group or user id is set here.
            ApiGroupListRequest request =
                    ApiGroupListRequest.newBuilder().setOffset(offset).setCount(count).build();
            ImPacket packet = ImPacket.create("api.group.list", request, site);
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                groupListDistance = responsePacket.getPayload().unpack(ApiGroupListResponse.class);
            }
            return groupListDistance;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /*获取群成员列表
     * @param gid
     * @return
     * */
    public ApiGroupMembersResponse getGroupMembers(String gid, int offset, int count) {
        try {
            ApiGroupMembersResponse response = null;
            // Pages through the members of gid using the same offset and count pass-through as the
            // other list calls; neither value is checked here.
            ApiGroupMembersRequest request = ApiGroupMembersRequest.newBuilder().setGroupId(gid).setOffset(offset)
                    .setCount(count).build();
            ImPacket packet = ImPacket.create("api.group.members", request, site);
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiGroupMembersResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /* 群成员退群；
     *@param gid
     *@return ApiGroupQuitResponse 退群交互的响应数据
     *               */
    public ApiGroupQuitResponse quitGroup(String gid) {
        try {
            ApiGroupQuitResponse response = null;
            ApiGroupQuitRequest apiGroupQuitRequest =
                    ApiGroupQuitRequest.newBuilder().setGroupId(gid).build();
            ImPacket request = ImPacket.create("api.group.quit", apiGroupQuitRequest, site);
            // sendPacket holds the reply returned by send, not the packet that was sent; the
            // success check and unpack work as in the other methods.
            ImPacket sendPacket = connection.send(request);
            if (sendPacket != null && sendPacket.isSuccess()) {
                response = sendPacket.getPayload().unpack(ApiGroupQuitResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /*群主解散群
     *
     *@param gid
     * */
    public ApiGroupDeleteResponse deleteGroup(String gid) {
        try {
            ApiGroupDeleteResponse response = null;
            ApiGroupDeleteRequest apiGroupDeleteRequest =
                    ApiGroupDeleteRequest.newBuilder().setGroupId(gid).build();
            // Only the group id is sent; a null result does not show whether the group still
            // exists, because a timeout and a rejection both give null.
            ImPacket packet = ImPacket.create("api.group.delete", apiGroupDeleteRequest, site);
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiGroupDeleteResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /*群全员禁言；
     *  @param boolean isMute 群全员禁言
     */
    public ApiGroupUpdateResponse setGroupMute(String gid, boolean isMute) {
        try {
            ApiGroupUpdateResponse response = null;
            // Muting and unmuting both use the ApiGroupUpdateIsMute tag and WriteUpdate; the
            // server can tell them apart only by the isMute flag.
            ApiGroupUpdateValue value = ApiGroupUpdateValue.newBuilder()
                    .setWriteType(DataWriteType.WriteUpdate)
                    .setType(ApiGroupUpdateType.ApiGroupUpdateIsMute).setIsMute(isMute).build();
            ApiGroupUpdateRequest request = ApiGroupUpdateRequest.newBuilder().setGroupId(gid).addValues(value).build();
            ImPacket packet = ImPacket.create("api.group.update", request, site);
            ImPacket responsePacket = connection.send(packet);
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiGroupUpdateResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }

    /*设置群发言人*/
    public ApiGroupSetSpeakerResponse setSpeakers(String groupId, List<String> speakerUserIds, SetSpeakerType type) {
        try {
            ApiGroupSetSpeakerResponse response = null;
            // The caller's SetSpeakerType decides what the server does with speakerUserIds; unlike
            // the update methods, this goes to its own api.group.setSpeaker action with its own
            // request type.
            ApiGroupSetSpeakerRequest request = ApiGroupSetSpeakerRequest.newBuilder().addAllSpeakerUserIds(speakerUserIds)
                    .setSetType(type).setGroupId(groupId).build();
            ImPacket packet = ImPacket.create("api.group.setSpeaker", request, site);
            ImPacket responsePacket = connection.send(packet);
            // A null list, group id or type throws in the builder above, so a null return here can
            // also mean the request was never sent.
            if (responsePacket != null && responsePacket.isSuccess()) {
                response = responsePacket.getPayload().unpack(ApiGroupSetSpeakerResponse.class);
            }
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            DuckLog.error(e);
        }
        return null;
    }
}
