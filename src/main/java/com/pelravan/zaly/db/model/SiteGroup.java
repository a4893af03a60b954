/*
 * Holds one group of a site as stored locally: its public profile, the site user's role and mute
 * state in it, and a status. Each response constructor reaches setProfile, which copies the
 * profile and turns the speaker and admin user lists into JSON strings of ids. Responses differ in
 * what else they carry: a group built from a create response keeps the default role 0 and mute
 * false, while the profile response also sets mute and role. Several accessors are aliases over
 * the same field.
 */
package com.pelravan.zaly.db.model;

import com.alibaba.fastjson.JSON;
import com.bralavex.proto.core.Group;
import com.bralavex.proto.core.User;
import com.bralavex.proto.site.ApiGroupCreate;
import com.bralavex.proto.site.ApiGroupProfile;
import com.bralavex.proto.site.ApiGroupUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * 站点群组 (table SITE_GROUP, see SiteGroupDao). userType is the site user's role in the group
 * (2 admin, 3 owner); speakers and admins are JSON arrays of user ids.
 */
public class SiteGroup {
    private Long id;
    private Long siteId;
    private String groupId;
    private String name;
    private String nameInLatin;
    private String avatar;
    private String describe;
    private int describeType;
    private boolean canGuestReadMessage;
    private boolean canAddFriendFromGroup;
    private int status;
    /**
     * Holds JSON text, not a list, so it has to be parsed to read back; setSpeakerUserIds writes
     * this field too.
     */
    private String speakers;
    private String admins;
    /**
     * The site user's role in the group; getMemberType, getGroupRole and getLocalState read it,
     * and setMemberType and setLocalState write it.
     */
    private int userType;
    private long timeCreate;
    private boolean isMute;
    private int permissionJoin;

    public SiteGroup() {
    }

    /**
     * Besides the profile, takes mute and role from the response; id, siteId and status stay at
     * their defaults.
     */
    public SiteGroup(ApiGroupProfile.ApiGroupProfileResponse response) {
        setProfile(response.getProfile());
        this.isMute = response.getIsMute();
        this.userType = response.getMemberTypeValue();
    }

    /**
     * Only the nested profile is copied; role stays 0 and mute stays false until set.
     */
    public SiteGroup(ApiGroupCreate.ApiGroupCreateResponse response) {
        setProfile(response.getProfile().getProfile());
    }

    /**
     * Delegates to update, so it gets the profile and role but keeps mute false.
     */
    public SiteGroup(ApiGroupUpdate.ApiGroupUpdateResponse response) {
        update(response);
    }

    public SiteGroup(Long id, Long siteId, String groupId, String name, String nameInLatin, String avatar, String describe, int describeType, boolean canGuestReadMessage, boolean canAddFriendFromGroup, int status, String speakers, String admins, int userType, long timeCreate, boolean isMute, int permissionJoin) {
        this.id = id;
        this.siteId = siteId;
        this.groupId = groupId;
        this.name = name;
        this.nameInLatin = nameInLatin;
        this.avatar = avatar;
        this.describe = describe;
        this.describeType = describeType;
        this.canGuestReadMessage = canGuestReadMessage;
        this.canAddFriendFromGroup = canAddFriendFromGroup;
        this.status = status;
        this.speakers = speakers;
        this.admins = admins;
        this.userType = userType;
        this.timeCreate = timeCreate;
        this.isMute = isMute;
        this.permissionJoin = permissionJoin;
    }

    /**
     * Overwrites the profile fields and role on an existing group while leaving id, siteId, status
     * and mute as they were, so a stored row can be refreshed in place.
     */
    public void update(ApiGroupUpdate.ApiGroupUpdateResponse response) {
        setProfile(response.getProfile());
        this.userType = response.getMemberTypeValue();
    }

    /**
     * Copies every profile field this class stores. The description body and type come from one
     * nested message, and the join permission and description type are kept as their enum numbers.
     */
    private void setProfile(Group.PublicGroupProfile profile) {
        this.groupId = profile.getId();
        this.name = profile.getName();
        this.nameInLatin = profile.getNameInLatin();
        this.avatar = profile.getAvatar();
        this.describe = profile.getDescription().getBody();
        this.describeType = profile.getDescription().getTypeValue();
        this.permissionJoin = profile.getPermissionJoinValue();
        this.canGuestReadMessage = profile.getCanGuestReadMessage();
        this.canAddFriendFromGroup = profile.getCanAddFriend();
        this.timeCreate = profile.getTimeCreate();
        // Speakers and admins are reduced to user ids before serialising: two speaker profiles
        // with ids u1 and u2 store ["u1","u2"], and no speakers store "[]".
        this.speakers = JSON.toJSONString(userIds(profile.getSpeakersList()));
        this.admins = JSON.toJSONString(userIds(profile.getAdminsList()));
    }

    /**
     * Keeps list order and duplicates; an empty input gives an empty list, never null.
     */
    private static List<String> userIds(List<User.PublicUserProfile> profiles) {
        List<String> ids = new ArrayList<>();
        for (User.PublicUserProfile profile : profiles) {
            ids.add(profile.getUserId());
        }
        return ids;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getGroupName, and below getDescription/setDescription and
     * getDescriptionType/setDescriptionType, are aliases over name, describe and describeType.
     */
    public String getGroupName() {
        return name;
    }

    public String getNameInLatin() {
        return nameInLatin;
    }

    public void setNameInLatin(String nameInLatin) {
        this.nameInLatin = nameInLatin;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDescription() {
        return describe;
    }

    public void setDescription(String describe) {
        this.describe = describe;
    }

    public int getDescribeType() {
        return describeType;
    }

    public void setDescribeType(int describeType) {
        this.describeType = describeType;
    }

    public int getDescriptionType() {
        return describeType;
    }

    public void setDescriptionType(int describeType) {
        this.describeType = describeType;
    }

    public boolean getCanGuestReadMessage() {
        return canGuestReadMessage;
    }

    public void setCanGuestReadMessage(boolean canGuestReadMessage) {
        this.canGuestReadMessage = canGuestReadMessage;
    }

    public boolean getCanAddFriendFromGroup() {
        return canAddFriendFromGroup;
    }

    public void setCanAddFriendFromGroup(boolean canAddFriendFromGroup) {
        this.canAddFriendFromGroup = canAddFriendFromGroup;
    }

    /** 0 shown, -1 hidden, -2 closed. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSpeakers() {
        return speakers;
    }

    public void setSpeakers(String speakers) {
        this.speakers = speakers;
    }

    /**
     * Alias of setSpeakers; takes JSON text in the same form setProfile writes.
     */
    public void setSpeakerUserIds(String speakers) {
        this.speakers = speakers;
    }

    public String getAdmins() {
        return admins;
    }

    public void setAdmins(String admins) {
        this.admins = admins;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getMemberType() {
        return userType;
    }

    public void setMemberType(int userType) {
        this.userType = userType;
    }

    public int getGroupRole() {
        return userType;
    }

    /** The local state a stored group keeps over an update response is the user's role. */
    public int getLocalState() {
        return userType;
    }

    public void setLocalState(int userType) {
        this.userType = userType;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    /**
     * Among the response paths, only the profile-response constructor sets this; update leaves it
     * unchanged.
     */
    public boolean getIsMute() {
        return isMute;
    }

    public void setIsMute(boolean isMute) {
        this.isMute = isMute;
    }

    /**
     * Stored as the enum's number from getPermissionJoinValue.
     */
    public int getPermissionJoin() {
        return permissionJoin;
    }

    public void setPermissionJoin(int permissionJoin) {
        this.permissionJoin = permissionJoin;
    }
}
