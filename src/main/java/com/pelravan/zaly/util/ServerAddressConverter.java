/*
 * Turns stored Site records into ConnTarget connection targets by copying the connection address,
 * id and key pair. The list form converts each site in turn and keeps only those that convert.
 */
package com.pelravan.zaly.util;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.bean.ConnTarget;

import java.util.ArrayList;
import java.util.List;

public class ServerAddressConverter {

    public static ConnTarget toServerAddress(Site dbSite) {
        try {
            if (dbSite == null) {
                DuckLog.logError("change dbSite to ServerAddress error,site=", dbSite);
                return null;
            }

            // getId() is unboxed by longValue(). A null id throws there, and the catch below logs
            // it and returns null.
            ConnTarget target = new ConnTarget(dbSite.getConnAddress(), dbSite.getId());
            target.setCurrentSiteId(dbSite.getId().longValue());
            target.setPrivateKey(dbSite.getPrivateKey());
            target.setPublicKey(dbSite.getPublicKey());
            return target;
        } catch (Exception e) {
            DuckLog.logException(e);
            return null;
        }
    }

    public static List<ConnTarget> toServerAddressList(List<Site> dbSiteList) {
        // Null or empty input yields null, not an empty list. A non-empty input whose sites all
        // fail to convert yields an empty list.
        if (dbSiteList == null || dbSiteList.size() == 0) {
            return null;
        }
        List<ConnTarget> serverAddressList = new ArrayList<>();
        for (Site dbSite : dbSiteList) {
            ConnTarget serverAddress = toServerAddress(dbSite);
            if (serverAddress != null) {
                serverAddressList.add(serverAddress);
            }
        }
        return serverAddressList;
    }


}
