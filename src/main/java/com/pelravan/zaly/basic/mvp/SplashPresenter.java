/*
 * Presenter for the splash screen, which loads the config of the most recent site or of a given
 * host. Its task reads the latest saved site, or builds a temporary one for the host, fetches the
 * config with a random value and checks the returned signature. On success it saves a fresh Site
 * built from the config and carries over the mute flag. User and session are carried over too when
 * the site id is unchanged. The saved site is kept in newSite for the success callback.
 */
package com.pelravan.zaly.basic.mvp;


import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.util.KeyUtils;
import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.SplashContract;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.site.ApiSiteConfig;


public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {
    /**
     * Set inside executeTask and read in onSuccess, so it holds the site saved by the most recent
     * successful load.
     */
    Site newSite;

    @Override
    public void loadSiteConfig(final String host, final String randomInt) {

        AsyncTaskManager.execute("api.site.config", new AsyncTaskManager.BaseTask<Void, Void, ApiSiteConfig.ApiSiteConfigResponse>() {

            @Override
            protected ApiSiteConfig.ApiSiteConfigResponse executeTask(Void... voids) {

                // The host argument is used only when no site is stored yet; otherwise the latest
                // saved site is the one contacted.
                Site site = SiteManager.getLatestSite();
                if (site == null) {
                    site = new Site();
                    site.setSiteAddress(host);
                    site.setId(0L);
                }

                ApiSiteConfig.ApiSiteConfigResponse response = SiteClient.create(site).getSiteApi().getSiteConfig(randomInt).getData();

                // A failed check returns null, which onSuccess ignores, so the view gets neither a
                // success nor a failure callback.
                if (!verifySiteSign(response, randomInt)) {
                    return null;
                }

                newSite = new Site(response);
                newSite.setMute(site.isMute());

                // Login state is copied only when the server reports the same site id as the
                // stored site; a different site starts without user or session.
                if (site.getSiteId().equals(newSite.getSiteId())) {
                    newSite.setUserId(site.getUserId());
                    newSite.setSessionId(site.getSessionId());
                }

                newSite.setStatus(0);
                long siteId = SiteManager.saveSite(newSite, response.getIsSessionValid());
                // The id returned by the save is written back, so the view receives a site that
                // refers to its stored row.
                newSite.setId(siteId);
                /**
                 * 保存服务器支持的登陆方式支持
                 */
                new SitePlugin(response.getLoginPluginProfile(), newSite);
                //对于登录成功的站点默认开启推送服务
                apiPushAuth(newSite);
                return response;
            }

            @Override
            protected void onSuccess(ApiSiteConfig.ApiSiteConfigResponse response) {

                if (mView != null && response != null) {
                    mView.onGetSiteConfigSuccess(response, newSite);
                }
            }

            @Override
            protected void onFailure(TaskException e) {

                if (mView != null) {
                    mView.onGetSiteConfigFailed(e, host);
                }

            }

        });
    }

    @Override
    public void apiPushAuth(final Site site) {
    }

    private boolean verifySiteSign(ApiSiteConfig.ApiSiteConfigResponse response, String randomInt) {
        try {
            // Any Throwable counts as a failed check; for example, a null response makes getConfig
            // throw here, and the method returns false instead of crashing the task.
            return KeyUtils.getInstance().verify(response.getConfig().getSiteIdPubkBase64(), randomInt, response.getRandomSignBase64());
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }
}
