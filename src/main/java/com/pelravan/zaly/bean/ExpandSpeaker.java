/*
 * Bundles a name with a list of site users and a list of group member rows. The getters never
 * return null: a null name reads as an empty string and a null list reads as a new empty list. The
 * setters store the given reference as is.
 */
package com.pelravan.zaly.bean;

import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.db.model.SiteUser;

import java.util.ArrayList;
import java.util.List;

public class ExpandSpeaker {
    private String                       name;
    private List<SiteUser>       siteUsers            = new ArrayList<>();
    private List<SiteSetting> siteGroupMembers     = new ArrayList<>();

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SiteUser> getSiteUsers() {
        // The empty list returned here is not stored in the field, so items added to it are lost;
        // call setSiteUsers to keep a list.
        if (siteUsers == null) {
            return new ArrayList<>();
        }
        return siteUsers;
    }

    public void setSiteUsers(List<SiteUser> siteUsers) {
        this.siteUsers = siteUsers;
    }

    public List<SiteSetting> getSiteGroupMembers() {
        if (siteGroupMembers == null) {
            return new ArrayList<>();
        }
        return siteGroupMembers;
    }

    public void setSiteGroupMembers(List<SiteSetting> siteGroupMembers) {
        this.siteGroupMembers = siteGroupMembers;
    }
}
