/*
 * Holds one friend entry of a site: the friend's id, nickname, Latin-script nickname, avatar, a
 * relation code and a version number. It is filled either from a public user profile or from
 * explicit values, and its getters return the fields unchanged, nulls included.
 */
package com.pelravan.zaly.db.model;

import com.bralavex.proto.core.User;

/**
 * 好友关系
 */
public class SiteUserFriend {
    private Long rowId;
    private Long siteId;
    private String friendId;
    private String nickName;
    private String nickNameInLatin;
    private String avatar;
    private int relation;
    private int version;

    public SiteUserFriend() {
    }

    /**
     * Copies only id, avatar, nickname and Latin nickname from the profile; rowId and siteId stay
     * null, and relation and version stay 0 until the caller sets them.
     */
    public SiteUserFriend(User.PublicUserProfile profile){
        this.setFriendId(profile.getUserId());
        this.setAvatar(profile.getAvatar());
        this.setNickName(profile.getNickname());
        this.setNickNameInLatin(profile.getNicknameInLatin());
    }

    /**
     * Sets all eight fields in declaration order; rowId and siteId are boxed and so can be null,
     * unlike relation and version.
     */
    public SiteUserFriend(Long rowId, Long siteId, String friendId, String nickName, String nickNameInLatin, String avatar, int relation, int version) {
        this.rowId = rowId;
        this.siteId = siteId;
        this.friendId = friendId;
        this.nickName = nickName;
        this.nickNameInLatin = nickNameInLatin;
        this.avatar = avatar;
        this.relation = relation;
        this.version = version;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickNameInLatin() {
        return nickNameInLatin;
    }

    public void setNickNameInLatin(String nickNameInLatin) {
        this.nickNameInLatin = nickNameInLatin;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        // Labels rowId as id and prints null strings as null, since none of the getters replace
        // them.
        return "SiteUserFriend{" +
                "id=" + rowId +
                ", siteId=" + siteId +
                ", friendId='" + friendId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", nickNameInLatin='" + nickNameInLatin + '\'' +
                ", avatar='" + avatar + '\'' +
                ", relation=" + relation +
                ", version=" + version +
                '}';
    }
}
