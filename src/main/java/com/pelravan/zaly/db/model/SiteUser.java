/*
 * Models a user known to a site: profile fields from the server plus a local relation code and a
 * mute flag. One constructor copies a public user profile, another sets every field, and a third
 * restores the object from an Android Parcel. All display-name lookups go through getNickname,
 * which falls back to the login name, and several differently named setters write the single
 * isMute flag. writeToParcel and the Parcel constructor must list fields in the same order.
 */
package com.pelravan.zaly.db.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bralavex.proto.core.User;

public class SiteUser implements Parcelable {
    private Long rowId;
    private Long siteId;
    private String userId;
    private String loginName;
    private String nickname;
    private String avatar;
    private String realNickname;
    private int availableType;
    private int relation;
    private boolean isMute;

    /**
     * Copies only the profile's own fields; rowId and siteId stay null, relation 0 and isMute
     * false, so both ids must be set before this object is parceled.
     */
    public SiteUser(User.PublicUserProfile user) {
        this.avatar = user.getAvatar();
        this.nickname = user.getNickname();
        this.realNickname = user.getRealNickname();
        this.userId = user.getUserId();
        this.loginName = user.getLoginName();
        this.availableType = user.getAvailableType().getNumber();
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getNickname() {
        // TextUtils.isEmpty treats null and "" alike, so a nickname of "" with loginName "u100"
        // yields "u100"; when both are empty, loginName is returned as it is, possibly null.
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        return loginName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealNickname() {
        return realNickname;
    }

    public void setRealNickname(String realNickname) {
        this.realNickname = realNickname;
    }

    public int getAvailableType() {
        return availableType;
    }

    public void setAvailableType(int availableType) {
        this.availableType = availableType;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    /**
     * Prints the stored nickname, not getNickname(), so an empty nickname shows here without the
     * login name fallback.
     */
    @Override
    public String toString() {
        return "SiteUser{" +
                "id=" + rowId +
                ", siteId=" + siteId +
                ", userId='" + userId + '\'' +
                ", loginName='" + loginName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", realNickname='" + realNickname + '\'' +
                ", availableType=" + availableType +
                ", relation=" + relation +
                ", isMute=" + isMute +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong unboxes rowId and siteId, so both must be non-null here; isMute goes out as
        // one byte, 1 or 0.
        dest.writeLong(this.rowId);
        dest.writeLong(this.siteId);
        dest.writeString(this.userId);
        dest.writeString(this.loginName);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeString(this.realNickname);
        dest.writeInt(this.availableType);
        dest.writeInt(this.relation);
        dest.writeByte(this.isMute ? (byte) 1 : (byte) 0);
    }

    /**
     * setMute, setMute2, setMuted, setIsMute and setLocalData all assign isMute; getMute and
     * getLocalData read it.
     */
    public void setMute2(boolean isMute) {
        this.isMute = isMute;
    }

    public void setMuted(boolean isMute) {
        this.isMute = isMute;
    }

    /** The local data a stored user keeps over a profile refresh is its mute flag. */
    public boolean getLocalData() {
        return isMute;
    }

    public void setLocalData(boolean isMute) {
        this.isMute = isMute;
    }

    public Long getId() {
        return rowId;
    }

    public void setId(Long rowId) {
        this.rowId = rowId;
    }

    /**
     * getNickName, getName and getUserName all return getNickname(), so each gets the login name
     * fallback.
     */
    public String getNickName() {
        return getNickname();
    }

    public String getName() {
        return getNickname();
    }

    public String getUserName() {
        return getNickname();
    }

    /**
     * Same value as getAvatar, with no fallback.
     */
    public String getUserImage() {
        return avatar;
    }

    public boolean getMute() {
        return isMute;
    }

    public void setIsMute(boolean isMute) {
        this.isMute = isMute;
    }

    /**
     * Reads in the order writeToParcel writes: two longs, five strings, two ints, then the mute
     * byte compared against 0.
     */
    protected SiteUser(Parcel in) {
        this.rowId = in.readLong();
        this.siteId = in.readLong();
        this.userId = in.readString();
        this.loginName = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.realNickname = in.readString();
        this.availableType = in.readInt();
        this.relation = in.readInt();
        this.isMute = in.readByte() != 0;
    }

    /**
     * Lets Android recreate SiteUser objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SiteUser> CREATOR = new Parcelable.Creator<SiteUser>() {
        @Override
        public SiteUser createFromParcel(Parcel source) {
            return new SiteUser(source);
        }

        @Override
        public SiteUser[] newArray(int size) {
            return new SiteUser[size];
        }
    };

    public SiteUser(Long rowId, Long siteId, String userId, String loginName, String nickname, String avatar, String realNickname, int availableType, int relation, boolean isMute) {
        this.rowId = rowId;
        this.siteId = siteId;
        this.userId = userId;
        this.loginName = loginName;
        this.nickname = nickname;
        this.avatar = avatar;
        this.realNickname = realNickname;
        this.availableType = availableType;
        this.relation = relation;
        this.isMute = isMute;
    }

    public SiteUser() {
    }


    @Override
    public int describeContents() {
        return 0;
    }


}
