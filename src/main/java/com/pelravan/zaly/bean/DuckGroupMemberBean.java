package com.pelravan.zaly.bean;

import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.db.model.SiteUser;

/**
 * A user offered for a group, with its group-member row when it already is a member.
 */
public class DuckGroupMemberBean {
    private SiteUser user;
    private SiteSetting member;

    public SiteUser getUser() {
        return user;
    }

    public void setUser(SiteUser user) {
        this.user = user;
    }

    public SiteSetting getMember() {
        return member;
    }

    public void setMember(SiteSetting member) {
        this.member = member;
    }
}
