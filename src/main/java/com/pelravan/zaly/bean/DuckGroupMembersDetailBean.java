package com.pelravan.zaly.bean;

import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.db.model.SiteUser;

/**
 * One row of the group member list: the member row and its user.
 */
public class DuckGroupMembersDetailBean {
    private SiteSetting member;
    private SiteUser siteUser;

    public void setMember(SiteSetting member) {
        this.member = member;
    }

    public SiteUser getSiteUser() {
        return siteUser;
    }

    public void setSiteUser(SiteUser siteUser) {
        this.siteUser = siteUser;
    }
}
