/*
 * Contract for a site's plugin list: the Presenter has a cache load and a normal load, and the
 * View declares only a success callback taking the SitePlugin list.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;

import java.util.List;

public class DuckPluginListContract {

    public interface View extends BaseView {

        void loadPluginsSuccess(List<SitePlugin> sitePlugins);

    }

    public interface Presenter {

        void loadPluginsFromCache(Site site);

        void loadPlugins(Site site);

    }

}
