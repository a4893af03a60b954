/*
 * Pairs a SiteUser with the flag for pinning its row; both start unset, as null and false.
 */
package com.pelravan.zaly.bean;

import com.pelravan.zaly.db.model.SiteUser;

/**
 * One row of the contact list.
 */
public class ContactBean {
    private SiteUser siteUser;
    private boolean top; //是否置顶

    public SiteUser getSiteUser() {
        return siteUser;
    }

    public void setSiteUser(SiteUser siteUser) {
        this.siteUser = siteUser;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
