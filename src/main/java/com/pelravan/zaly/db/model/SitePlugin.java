/*
 * Models one plugin entry of a site, built from raw column values, from either of two protocol
 * plugin profiles, or read back from an Android Parcel. The full-profile constructor copies the
 * profile, takes the site id from the given Site and calls SitePluginManager.savePlugin during
 * construction, so creating one has a storage side effect. A second set of accessors repeats usage
 * type, name, logo, order and loading type under other names, each bound to the same field.
 * writeToParcel and the Parcel constructor must keep one field order for a round trip to work.
 */
package com.pelravan.zaly.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelravan.zaly.db.dao.SitePluginManager;
import com.bralavex.proto.core.Plugin;

import java.util.Iterator;
import java.util.List;

public class SitePlugin implements Parcelable {
    private Long rowId;
    private Long siteId;
    private int usageType;
    private int pluginId;
    private String name;
    private String logo;
    private int order;
    private String landingPageUrl;
    private boolean landingPageWithProxy;
    private int loadingType;
    private int permissionType;

    /**
     * Copied from the full plugin profile; unlike name, logo and landingPageUrl, its getter does
     * not replace null with an empty string.
     */
    private String userSessionId;


    public SitePlugin(Long rowId, Long siteId, int usageType, int pluginId, String name, String logo, int order, String landingPageUrl, boolean landingPageWithProxy, int loadingType, int permissionType, String userSessionId) {
        this.rowId = rowId;
        this.siteId = siteId;
        this.usageType = usageType;
        this.pluginId = pluginId;
        this.name = name;
        this.logo = logo;
        this.order = order;
        this.landingPageUrl = landingPageUrl;
        this.landingPageWithProxy = landingPageWithProxy;
        this.loadingType = loadingType;
        this.permissionType = permissionType;
        this.userSessionId = userSessionId;
    }

    /**
     * Copies the profile fields and the site id before any save, so every record written below
     * already carries them; rowId is never assigned here and stays null. With an empty usage type
     * list the loop saves nothing, and only the final call runs, with usageType still at its
     * default of 0.
     */
    public SitePlugin(Plugin.PluginProfile plugin, Site site) {
        this.landingPageUrl = plugin.getLandingPageUrl();
        this.landingPageWithProxy = plugin.getLandingPageWithProxy();
        this.loadingType = plugin.getLoadingTypeValue();
        this.permissionType = plugin.getPermissionTypeValue();
        this.pluginId = plugin.getId();
        this.logo = plugin.getLogo();
        this.name = plugin.getName();
        this.order = plugin.getOrder();

        this.siteId = site.getSiteId();
        this.userSessionId = plugin.getUserSessionId();

        // saves one record per usage type, then once more with the last usage type set
        List<Plugin.PluginUsageType> list = plugin.getUsageTypesList();
        Iterator<Plugin.PluginUsageType> iterator = list.iterator();
        while (iterator.hasNext()) {
            Plugin.PluginUsageType pluginUsageType = iterator.next();
            this.usageType = pluginUsageType.getNumber();
            SitePluginManager.savePlugin(this);
        }
        SitePluginManager.savePlugin(this);
    }


    /**
     * Copies only the landing page fields, loading type, plugin id and site id; name, logo, order,
     * permission type, usage type and userSessionId keep their defaults, and unlike the
     * full-profile constructor nothing is saved.
     */
    public SitePlugin(Plugin.SimplePluginProfile plugin, Site site) {
        this.landingPageUrl = plugin.getLandingPageUrl();
        this.landingPageWithProxy = plugin.getLandingPageWithProxy();
        this.loadingType = plugin.getLoadingTypeValue();
        this.pluginId = plugin.getId();

        this.siteId = site.getSiteId();

    }

    public SitePlugin() {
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

    public int getUsageType() {
        return usageType;
    }

    public void setUsageType(int usageType) {
        this.usageType = usageType;
    }

    public int getPluginId() {
        return pluginId;
    }

    public void setPluginId(int pluginId) {
        this.pluginId = pluginId;
    }

    public String getName() {
        // Null name, logo and landingPageUrl read back as empty strings, so the aliases
        // getPluginName and getPluginLogo never return null either.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getLandingPageUrl() {
        return landingPageUrl == null ? "" : landingPageUrl;
    }

    public void setLandingPageUrl(String landingPageUrl) {
        this.landingPageUrl = landingPageUrl;
    }

    public void setLandingPageWithProxy(boolean landingPageWithProxy) {
        this.landingPageWithProxy = landingPageWithProxy;
    }

    public int getLoadingType() {
        return loadingType;
    }

    public void setLoadingType(int loadingType) {
        this.loadingType = loadingType;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }

    public boolean getLandingPageWithProxy() {
        return landingPageWithProxy;
    }

    /**
     * SitePluginDao's names for the same fields: usage type (also the plugin type callers list
     * by), name, logo, order; the display position is the loading type.
     */
    public Long getId() {
        return rowId;
    }

    public void setId(Long rowId) {
        this.rowId = rowId;
    }

    public int getUsageTypes() {
        return usageType;
    }

    public void setUsageTypes(int usageType) {
        this.usageType = usageType;
    }

    /**
     * Read-only alias of usageType; getUsageType, getUsageTypes and this getter all return the
     * same number.
     */
    public int getPluginType() {
        return usageType;
    }

    public String getPluginName() {
        return getName();
    }

    public void setPluginName(String name) {
        this.name = name;
    }

    public String getPluginLogo() {
        return getLogo();
    }

    public void setPluginLogo(String logo) {
        this.logo = logo;
    }

    public int getPluginOrder() {
        return order;
    }

    public void setPluginOrder(int order) {
        this.order = order;
    }

    public boolean isLandingPageWithProxy() {
        return landingPageWithProxy;
    }

    /**
     * Returns loadingType; there is no separate display position field, so setLoadingType also
     * changes this value.
     */
    public int getDisplayPosition() {
        return loadingType;
    }

    public String getUserSessionId() {
        return userSessionId;
    }

    public void setUserSessionId(String userSessionId) {
        this.userSessionId = userSessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each Long, so a null rowId or siteId survives the
        // round trip as null, while the int fields go through writeInt.
        dest.writeValue(this.rowId);
        dest.writeValue(this.siteId);
        dest.writeInt(this.usageType);
        dest.writeInt(this.pluginId);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeInt(this.order);
        dest.writeString(this.landingPageUrl);
        // The flag travels as one byte, 1 for true and 0 for false, which the Parcel constructor
        // turns back into a boolean with readByte() != 0.
        dest.writeByte(this.landingPageWithProxy ? (byte) 1 : (byte) 0);
        dest.writeInt(this.loadingType);
        dest.writeInt(this.permissionType);
        dest.writeString(this.userSessionId);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field means
     * changing both methods together, or every later value lands in the wrong field.
     */
    protected SitePlugin(Parcel in) {
        this.rowId = (Long) in.readValue(Long.class.getClassLoader());
        this.siteId = (Long) in.readValue(Long.class.getClassLoader());
        this.usageType = in.readInt();
        this.pluginId = in.readInt();
        this.name = in.readString();
        this.logo = in.readString();
        this.order = in.readInt();
        this.landingPageUrl = in.readString();
        this.landingPageWithProxy = in.readByte() != 0;
        this.loadingType = in.readInt();
        this.permissionType = in.readInt();
        this.userSessionId = in.readString();
    }

    /**
     * Lets Android rebuild SitePlugin objects, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<SitePlugin> CREATOR = new Parcelable.Creator<SitePlugin>() {
        @Override
        public SitePlugin createFromParcel(Parcel source) {
            return new SitePlugin(source);
        }

        @Override
        public SitePlugin[] newArray(int size) {
            return new SitePlugin[size];
        }
    };
}
