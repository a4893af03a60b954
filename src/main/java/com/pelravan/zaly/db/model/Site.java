/*
 * Holds one site's public config together with the local user's standing on it (user id, session,
 * status, mute), plus three values kept only in memory: a platform URL and a device key pair.
 * updateConfig fills the config half from an ApiSiteConfig response and leaves the user half as it
 * was, so a stored site can be refreshed in place. Many accessors are aliases over a single field,
 * so a write through any alias changes what all of them return. getAddress, getConnAddress and
 * getSitePort derive where connections go, and Parcelable support carries the stored fields, in
 * one fixed order, through a Parcel.
 */
package com.pelravan.zaly.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bralavex.proto.core.Site.PublicSiteConfig;
import com.bralavex.proto.site.ApiSiteConfig;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.util.DigestEncoder;

import java.net.URI;

/**
 * 站点信息 (table SITE, see SiteDao). code is the digest of the site public key; the api address
 * is where requests go, and the other address names reach it.
 */
public class Site implements Parcelable {
    /**
     * Boxed so it can be null, which is why writeToParcel uses writeValue for it; getSiteId and
     * setSiteId read and write this same field.
     */
    private Long id;
    /**
     * Set by updateConfig from the site public key; getSiteGlobalId, setSiteGlobalId and
     * getSiteIdentity go through this same field.
     */
    private String code;
    private String name;
    private String logo;
    private String masters;
    /**
     * getSiteAddress, setSiteAddress, setSiteHost and getSiteDisplayAddress all use this field,
     * while getAddress and getSiteHost return it only when no platform URL is set.
     */
    private String serverAddressForApi;
    /**
     * May be null or empty; getConnAddress then falls back to getAddress.
     */
    private String serverAddressForIM;
    private boolean enableCreateGroup;
    private boolean enableAddFriend;
    private boolean enableTmpChat;
    private boolean enableInvitationCode;
    private boolean enableRealName;
    private int loginPluginId;
    private int accountSafePluginId;
    private boolean enableWidgetWeb;
    private String idPubkBase64;
    private boolean isMute;
    /**
     * Shared by the SiteUserId, LoginName and LoginId aliases.
     */
    private String userId;
    private String sessionId;
    /**
     * Also written by setState and setSiteStatus.
     */
    private int status;
    /**
     * setAddTime writes this same field.
     */
    private long updateTime;
    private String siteVersion;

    /** Not stored: the platform endpoint a temporary site (push auth, site mute) is sent to. */
    private String platformUrl;
    /** Not stored: the device keys copied onto temporary sites. */
    private String userPublicKey;
    /**
     * Like the two fields above it, this is not written to the parcel, so a Site rebuilt from a
     * Parcel has no platform URL or keys, and getAddress falls back to the api address.
     */
    private String userPrivateKey;

    public Site() {
    }

    /**
     * Builds a site from config alone: id stays null, status 0, mute false, and user id and
     * session stay null until set.
     */
    public Site(ApiSiteConfig.ApiSiteConfigResponse response) {
        updateConfig(response);
    }

    /**
     * Sets every stored field; platformUrl and the key pair stay null, because no argument carries
     * them.
     */
    public Site(Long id, String code, String name, String logo, String masters, String serverAddressForApi, String serverAddressForIM, boolean enableCreateGroup, boolean enableAddFriend, boolean enableTmpChat, boolean enableInvitationCode, boolean enableRealName, int loginPluginId, int accountSafePluginId, boolean enableWidgetWeb, String idPubkBase64, boolean isMute, String userId, String sessionId, int status, long updateTime, String siteVersion) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.logo = logo;
        this.masters = masters;
        this.serverAddressForApi = serverAddressForApi;
        this.serverAddressForIM = serverAddressForIM;
        this.enableCreateGroup = enableCreateGroup;
        this.enableAddFriend = enableAddFriend;
        this.enableTmpChat = enableTmpChat;
        this.enableInvitationCode = enableInvitationCode;
        this.enableRealName = enableRealName;
        this.loginPluginId = loginPluginId;
        this.accountSafePluginId = accountSafePluginId;
        this.enableWidgetWeb = enableWidgetWeb;
        this.idPubkBase64 = idPubkBase64;
        this.isMute = isMute;
        this.userId = userId;
        this.sessionId = sessionId;
        this.status = status;
        this.updateTime = updateTime;
        this.siteVersion = siteVersion;
    }

    /**
     * Copies the public site config; the site's own user, session, mute and status stay.
     */
    public void updateConfig(ApiSiteConfig.ApiSiteConfigResponse response) {
        PublicSiteConfig config = response.getConfig();
        // code is derived from the site key through DigestEncoder rather than copied; idPubkBase64
        // below keeps the raw key string.
        this.code = DigestEncoder.hashAndEncode(config.getSiteIdPubkBase64());
        this.name = config.getName();
        this.logo = config.getLogo();
        this.masters = config.getMasters();
        this.serverAddressForApi = config.getServerAddressForApi();
        this.serverAddressForIM = config.getServerAddressForIM();
        this.enableCreateGroup = config.getEnableCreateGroup();
        this.enableAddFriend = config.getEnableAddFriend();
        this.enableTmpChat = config.getEnableTmpChat();
        this.enableInvitationCode = config.getEnableInvitationCode();
        this.enableRealName = config.getEnableRealName();
        this.loginPluginId = config.getLoginPluginId();
        this.accountSafePluginId = config.getAccountSafePluginId();
        this.enableWidgetWeb = config.getEnableWidgetWeb();
        this.idPubkBase64 = config.getSiteIdPubkBase64();
        // Joins the three version parts with dots: parts 1, 2 and 0 give "1.2.0".
        this.siteVersion = config.getVersion().getFirst() + "." + config.getVersion().getSecond() + "." + config.getVersion().getThird();
    }

    /**
     * Same effect as updateConfig: leaves id, user id, session, status, mute and update time
     * unchanged.
     */
    public void updateFromConfig(ApiSiteConfig.ApiSiteConfigResponse response) {
        updateConfig(response);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSiteId() {
        return id;
    }

    public void setSiteId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSiteGlobalId() {
        return code;
    }

    public void setSiteGlobalId(String code) {
        this.code = code;
    }

    /**
     * Never returns null: a missing code reads as an empty string, so callers can compare or
     * concatenate without a null check.
     */
    public String getSiteIdentity() {
        return code == null ? "" : code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSiteName() {
        return name;
    }

    public void setSiteName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSiteIcon() {
        return logo;
    }

    public void setSiteIcon(String logo) {
        this.logo = logo;
    }

    public String getMasters() {
        return masters;
    }

    public void setMasters(String masters) {
        this.masters = masters;
    }

    public String getServerAddressForApi() {
        return serverAddressForApi;
    }

    public void setServerAddressForApi(String serverAddressForApi) {
        this.serverAddressForApi = serverAddressForApi;
    }

    public String getSiteAddress() {
        return serverAddressForApi;
    }

    public void setSiteAddress(String address) {
        this.serverAddressForApi = address;
    }

    public void setSiteHost(String address) {
        this.serverAddressForApi = address;
    }

    public String getSiteDisplayAddress() {
        return serverAddressForApi;
    }

    /**
     * The address connections go to: a temporary site's platform URL, else the api address.
     * Host lookups (SiteDao.Properties.SiteHost) compare this stored address.
     */
    public String getAddress() {
        // Example: with platformUrl null, a stored site returns serverAddressForApi; after
        // setPlatformUrl, that URL wins even when serverAddressForApi is also set.
        return platformUrl != null ? platformUrl : serverAddressForApi;
    }

    /**
     * Alias of getAddress, so it also prefers the platform URL.
     */
    public String getSiteHost() {
        return getAddress();
    }

    /** The IM address (serverAddressForIM), else getAddress(). */
    public String getConnAddress() {
        // An IM address of null or "" counts as unset; a site with no IM address and no platform
        // URL therefore connects to its api address.
        return serverAddressForIM != null && !serverAddressForIM.isEmpty() ? serverAddressForIM : getAddress();
    }

    /**
     * Port of getAddress(); without one, the scheme's default (see FormatUtils.normalizeUrl).
     */
    public int getSitePort() {
        URI uri = URI.create(getAddress().contains("://") ? getAddress() : "http://" + getAddress());
        if (uri.getPort() != -1) {
            return uri.getPort();
        }
        // With no explicit port, the parsed scheme picks the port through ConnTarget.defaultPort;
        // that scheme is http when the prefix was added.
        return ConnTarget.defaultPort(uri.getScheme());
    }

    /**
     * Writes platformUrl, not serverAddressForApi, so getAddress returns the value passed or the
     * platform.url property. Passing null with the property unset makes getAddress fall back to
     * the api address.
     */
    public void setAddress(String platformUrl) {
        setPlatformUrl(platformUrl);
    }

    /** The system property platform.url, when set, points every platform call at that address. */
    public void setPlatformUrl(String platformUrl) {
        // System.getProperty returns the argument when the property is absent, so without the
        // property this is a plain assignment.
        this.platformUrl = System.getProperty("platform.url", platformUrl);
    }

    /**
     * setRequestUrl and setServerUrl below are further aliases of setPlatformUrl.
     */
    public void setRequestUrl(String platformUrl) {
        setPlatformUrl(platformUrl);
    }

    public void setServerUrl(String platformUrl) {
        setPlatformUrl(platformUrl);
    }

    public String getServerAddressForIM() {
        return serverAddressForIM;
    }

    public void setServerAddressForIM(String serverAddressForIM) {
        this.serverAddressForIM = serverAddressForIM;
    }

    public boolean getEnableCreateGroup() {
        return enableCreateGroup;
    }

    public void setEnableCreateGroup(boolean enableCreateGroup) {
        this.enableCreateGroup = enableCreateGroup;
    }

    public boolean getEnableAddFriend() {
        return enableAddFriend;
    }

    public void setEnableAddFriend(boolean enableAddFriend) {
        this.enableAddFriend = enableAddFriend;
    }

    public boolean getEnableTmpChat() {
        return enableTmpChat;
    }

    public void setEnableTmpChat(boolean enableTmpChat) {
        this.enableTmpChat = enableTmpChat;
    }

    public boolean getEnableInvitationCode() {
        return enableInvitationCode;
    }

    public void setEnableInvitationCode(boolean enableInvitationCode) {
        this.enableInvitationCode = enableInvitationCode;
    }

    public boolean getEnableRealName() {
        return enableRealName;
    }

    public void setEnableRealName(boolean enableRealName) {
        this.enableRealName = enableRealName;
    }

    public int getLoginPluginId() {
        return loginPluginId;
    }

    public void setLoginPluginId(int loginPluginId) {
        this.loginPluginId = loginPluginId;
    }

    public int getAccountSafePluginId() {
        return accountSafePluginId;
    }

    public void setAccountSafePluginId(int accountSafePluginId) {
        this.accountSafePluginId = accountSafePluginId;
    }

    public boolean getEnableWidgetWeb() {
        return enableWidgetWeb;
    }

    public void setEnableWidgetWeb(boolean enableWidgetWeb) {
        this.enableWidgetWeb = enableWidgetWeb;
    }

    public String getIdPubkBase64() {
        return idPubkBase64;
    }

    public void setIdPubkBase64(String idPubkBase64) {
        this.idPubkBase64 = idPubkBase64;
    }

    /**
     * Returns idPubkBase64 unchanged, with no conversion.
     */
    public String getSitePubkPem() {
        return idPubkBase64;
    }

    /**
     * getIsMute, setIsMute, isMute and setMute all read or write the one isMute field.
     */
    public boolean getIsMute() {
        return isMute;
    }

    public void setIsMute(boolean isMute) {
        this.isMute = isMute;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSiteUserId() {
        return userId;
    }

    public void setSiteUserId(String userId) {
        this.userId = userId;
    }

    /** The login kept for a known site is its user id. */
    public String getLoginName() {
        return userId;
    }

    public void setLoginName(String userId) {
        this.userId = userId;
    }

    public String getLoginId() {
        return userId;
    }

    public void setLoginId(String userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSiteSessionId() {
        return sessionId;
    }

    /** -2 deleted, 0 new, 1 active. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setState(int status) {
        this.status = status;
    }

    public void setSiteStatus(int status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setAddTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getSiteVersion() {
        return siteVersion;
    }

    public void setSiteVersion(String siteVersion) {
        this.siteVersion = siteVersion;
    }

    public String getUserPublicKey() {
        return userPublicKey;
    }

    public void setUserPublicKey(String userPublicKey) {
        this.userPublicKey = userPublicKey;
    }

    /**
     * getPublicKey and, below, getPrivateKey return the same fields as getUserPublicKey and
     * getUserPrivateKey.
     */
    public String getPublicKey() {
        return userPublicKey;
    }

    public String getUserPrivateKey() {
        return userPrivateKey;
    }

    public void setUserPrivateKey(String userPrivateKey) {
        this.userPrivateKey = userPrivateKey;
    }

    public String getPrivateKey() {
        return userPrivateKey;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Site(Parcel) constructor must read in exactly this order and with matching types; a
        // new field has to be added at the same position in both.
        dest.writeValue(this.id);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.masters);
        dest.writeString(this.serverAddressForApi);
        dest.writeString(this.serverAddressForIM);
        // Seven flags are packed into one array; the reader unpacks them by index in this same
        // order, with isMute last.
        dest.writeBooleanArray(new boolean[]{enableCreateGroup, enableAddFriend, enableTmpChat, enableInvitationCode, enableRealName, enableWidgetWeb, isMute});
        dest.writeInt(this.loginPluginId);
        dest.writeInt(this.accountSafePluginId);
        dest.writeString(this.idPubkBase64);
        dest.writeString(this.userId);
        dest.writeString(this.sessionId);
        dest.writeInt(this.status);
        dest.writeLong(this.updateTime);
        dest.writeString(this.siteVersion);
    }

    protected Site(Parcel in) {
        // readValue with Long's class loader returns null when writeValue was given null, so an
        // unsaved id stays null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.code = in.readString();
        this.name = in.readString();
        this.logo = in.readString();
        this.masters = in.readString();
        this.serverAddressForApi = in.readString();
        this.serverAddressForIM = in.readString();
        // The length must be 7 to match the written array, because readBooleanArray throws when
        // the lengths differ.
        boolean[] flags = new boolean[7];
        in.readBooleanArray(flags);
        this.enableCreateGroup = flags[0];
        this.enableAddFriend = flags[1];
        this.enableTmpChat = flags[2];
        this.enableInvitationCode = flags[3];
        this.enableRealName = flags[4];
        this.enableWidgetWeb = flags[5];
        this.isMute = flags[6];
        this.loginPluginId = in.readInt();
        this.accountSafePluginId = in.readInt();
        this.idPubkBase64 = in.readString();
        this.userId = in.readString();
        this.sessionId = in.readString();
        this.status = in.readInt();
        this.updateTime = in.readLong();
        this.siteVersion = in.readString();
    }

    /**
     * Required by Parcelable; Android calls it to rebuild a Site and to size arrays of them.
     */
    public static final Parcelable.Creator<Site> CREATOR = new Parcelable.Creator<Site>() {
        @Override
        public Site createFromParcel(Parcel source) {
            return new Site(source);
        }

        @Override
        public Site[] newArray(int size) {
            return new Site[size];
        }
    };
}
