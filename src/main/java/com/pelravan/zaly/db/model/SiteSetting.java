/*
 * Holds one site setting as a key, a value and an integer type with an update time, and exposes
 * the same fields through read-only group member accessors. Only the id pair has both a getter and
 * a setter under its second name.
 */
package com.pelravan.zaly.db.model;

/**
 * 站点设置信息
 */
public class SiteSetting {
    private Long rowId;
    private Long siteId;
    private String key;
    private String value;
    private int type;
    private long updateTime;

    /**
     * Takes every field in declaration order; rowId and siteId are boxed and may be null.
     */
    public SiteSetting(Long rowId, Long siteId, String key, String value, int type, long updateTime) {
        this.rowId = rowId;
        this.siteId = siteId;
        this.key = key;
        this.value = value;
        this.type = type;
        this.updateTime = updateTime;
    }


    public SiteSetting() {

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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        // A null value reads back as an empty string; getUserId goes through here, so it never
        // returns null, while getGroupId returns key unchanged and may.
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * SiteGroupMemberDao stores group members as SiteSetting rows: key is the group id, value the
     * user id, type the member type (1 normal, 2 admin, 3 owner).
     */
    public Long getId() {
        return rowId;
    }

    public void setId(Long rowId) {
        this.rowId = rowId;
    }

    public String getGroupId() {
        return key;
    }

    public String getUserId() {
        return getValue();
    }

    public int getMemberType() {
        return type;
    }

    /**
     * updateTime has no group member alias and is read and written only under this name.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
