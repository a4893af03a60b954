/*
 * Loads connected sites from the database on the caller's thread and shows either the list or an
 * empty state.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckSiteListContract;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.model.Site;

import java.util.List;

/**
 * site list presenter receive task to show.
 */
public class DuckSiteListPresenter extends BasePresenter<DuckSiteListContract.View> implements DuckSiteListContract.Presenter {
    @Override
    public void loadSites() {
        // The list is read even when no view is attached. An empty result calls onLoadSitesEmpty
        // instead of passing an empty list on.
        List<Site> sites =SiteManager.listConnectedSites();
        if (mView!=null) {
            if (sites.isEmpty()) {
                mView.onLoadSitesEmpty();
            } else {
                mView.onLoadSitesSuccess(sites);
            }
        }
    }
}
