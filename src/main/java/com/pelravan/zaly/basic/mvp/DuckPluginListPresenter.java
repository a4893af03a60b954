/*
 * Supplies the plugin list for a site's index page, either straight from the local plugin table or
 * from the site's API. The cache read runs synchronously on the caller's thread, while the network
 * load runs as an AsyncTaskManager task whose failures are ignored.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckPluginListContract;
import com.pelravan.zaly.db.dao.SitePluginManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.core.Plugin;

import java.util.ArrayList;
import java.util.List;

public class DuckPluginListPresenter extends BasePresenter<DuckPluginListContract.View> implements DuckPluginListContract.Presenter {
    @Override
    public void loadPluginsFromCache(final Site site) {
        // The cached list is reported only when non-empty, so an empty table leaves the view
        // untouched.
        List<SitePlugin> sitePlugins = SitePluginManager.listPlugins(site.getSiteId(), 1);
        if (mView != null && !sitePlugins.isEmpty()) {
            mView.loadPluginsSuccess(sitePlugins);
        }
    }

    @Override
    public void loadPlugins(final Site site) {
        // Earlier tasks with the same key are cancelled before this one starts.
        AsyncTaskManager.cancelTasks("api.plugin.list");
        AsyncTaskManager.execute("api.plugin.list", new AsyncTaskManager.BaseTask<Void, Void, List<SitePlugin>>() {

            @Override
            protected List<SitePlugin> executeTask(Void... voids) {
                List<SitePlugin> mSitePlugins = new ArrayList<>();
                List<Plugin.PluginProfile> pluginProfiles = SiteClient.create(site).getPluginApi()
                        .listPlugins(Plugin.PluginUsageType.PluginUsageIndex).getListList();
                for (Plugin.PluginProfile profile : pluginProfiles) {
                    // Plugins from the network are wrapped as SitePlugin objects and are not
                    // written to the plugin table here.
                    SitePlugin sitePlugin = new SitePlugin(profile, site);
                    mSitePlugins.add(sitePlugin);
                }
                return mSitePlugins;
            }

            @Override
            protected void onSuccess(List<SitePlugin> s) {
                if (mView != null && s != null) {
                    mView.loadPluginsSuccess(s);
                }
            }

            // Failures are ignored, and the view is not told.
            @Override
            protected void onFailure(TaskException e) {
            }
        });
    }
}
