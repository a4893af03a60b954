/*
 * Contract for listing sites: loadSites takes no arguments, and the View gets the Site list or a
 * separate empty callback.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;

import java.util.List;

public class DuckSiteListContract {

    public interface View extends BaseView {

        void onLoadSitesSuccess(List<Site> sites);

        void onLoadSitesEmpty();

    }

    public interface Presenter {

        void loadSites();

    }
}
