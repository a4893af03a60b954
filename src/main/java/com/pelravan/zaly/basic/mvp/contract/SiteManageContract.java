/*
 * Declares the site management contract. loadSiteConfig answers with the built Site, with
 * onGetSiteNeedInit, or with a failure that carries the error plus a scheme and host. loadSites
 * answers with the list or with onLoadSitesEmpty. Removing one site returns that Site, deleting
 * all returns bare success or error, and loginOutSite and apiPushAuth have no callbacks here.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.bean.DuckSheme;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.exceptions.TaskException;

import java.util.List;

public class SiteManageContract {

    public interface View extends BaseView {

        void onGetSiteConfigSuccess(Site site);

        /**
         * The site answered error.site.init; the argument is its error info.
         */
        void onGetSiteNeedInit(String errorInfo);

        void onGetSiteConfigFailed(TaskException e, DuckSheme scheme, String host);

        void onLoadSitesSuccess(List<Site> sites);

        void onLoadSitesEmpty();

        void onRemoveSiteSuccess(Site site);

        void onRemoveSiteError();

        void deleteAllSiteSuccess();

        void deleteAllSiteError();

    }

    public interface Presenter {

        void loadSiteConfig(String host, String random, DuckSheme scheme);

        void loadSites(String param);

        void removeSite(Site site);

        void loginOutSite(Site site);

        void apiPushAuth(Site site);

        void deleteAllSite();

    }
}
