/*
 * Presenter for the main site screen: it counts unread rooms for a site, registers the stored push
 * token with the platform, fetches and checks a site's configuration, and logs out of sites listed
 * as deleted. Each network call goes through AsyncTaskManager: executeTask does the blocking work,
 * then onSuccess or onFailure reports to mView. Because mView may be detached, it is null-checked
 * before each view call. loadSiteConfig checks the config twice. In the background step,
 * isConfigTrusted decides whether the site is updated and saved. In onSuccess, the key-hash and
 * signature checks are repeated to choose which view callback fires.
 */
package com.pelravan.zaly.basic.mvp;

import android.text.TextUtils;
import android.util.Log;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckContract;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SiteRoomManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AppLog;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.util.DigestEncoder;
import com.pelravan.zaly.util.KeyUtils;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.bralavex.proto.platform.ApiPushAuth;
import com.bralavex.proto.platform.Common;
import com.bralavex.proto.site.ApiSiteConfig;
import com.bralavex.proto.site.ApiSiteLogout;

import java.util.List;

public class DuckPresenter extends BasePresenter<DuckContract.View> implements DuckContract.Presenter {

    /**
     * Returns the unread count from SiteRoomManager for a stored site. It returns 0 when the site
     * or its id is null, or when the lookup throws, so callers get a number to display instead of
     * an exception.
     */
    public int getSiteRoomUnread(Site site) {
        try {
            if (site != null && site.getId() != null) {
                return SiteRoomManager.countUnread(site.getId());
            }
        } catch (Exception e1) {
            DuckLog.logError(e1);
        }
        return 0;
    }

    @Override
    public void apiPushAuth(Site site) {
        // In the background, this queues a logout of deleted sites, sends the push token to the
        // platform using a copy of this site's identity, and then saves the site's mute flag from
        // the platform reply.
        AsyncTaskManager.execute("platform/api.push.auth", new AsyncTaskManager.BaseTask<Void, Void, ApiPushAuth.ApiPushAuthResponse>() {

            @Override
            protected ApiPushAuth.ApiPushAuthResponse executeTask(Void... params) {
                // loginOutSite hands its work to AsyncTaskManager as a separate task, so the push
                // auth below goes on without waiting for those logouts.
                loginOutSite();

                // Builds a temporary Site with id 0 pointed at the fixed platform address. It
                // carries this site's session, keys, global id, name and addresses, so SiteClient
                // sends the request with this user's site credentials.
                Site platformSite = new Site();
                platformSite.setId(0L);
                platformSite.setSiteUserId(site.getSiteUserId());
                platformSite.setAddress("https://open.platform.example:5208/");
                platformSite.setSessionId(site.getSessionId());
                platformSite.setUserPublicKey(site.getUserPublicKey());
                platformSite.setSiteGlobalId(site.getSiteGlobalId());
                platformSite.setUserPrivateKey(site.getUserPrivateKey());
                platformSite.setSiteName(site.getSiteName());
                platformSite.setSiteAddress(site.getSiteAddress());
                platformSite.setIdPubkBase64(site.getIdPubkBase64());

                // The push token and its type are read from SharedPreferences keys written
                // elsewhere. PushTokenType.forNumber maps the stored int to the protobuf enum.
                String deviceId = SPUtils.getInstance().getString("push_token");
                ApiPushAuth.ApiPushAuthResponse apiPushAuthResponse=SiteClient.create(platformSite)
                        .getPushApi()
                        .pushAuth(deviceId,Common.PushTokenType.forNumber(SPUtils.getInstance().getInt("push_token_type")));

                // The platform reply decides whether this site is muted. Here saveSite gets false
                // as its second argument, where loadSiteConfig passes the config's session-valid
                // flag.
                site.setMute(apiPushAuthResponse.getSiteIsMute());
                SiteManager.saveSite(site,false);
                return apiPushAuthResponse;
            }

            @Override
            protected void onSuccess(ApiPushAuth.ApiPushAuthResponse response) {
                AppLog.info("push.auth success");
                if (mView != null) {
                    mView.onPushAuthSuccess();
                }
            }

            @Override
            protected void onFailure(TaskException e) {

            }
        });
    }

    @Override
    public void loadSiteConfig(final Site site, String random, final boolean errorSession) {

        AsyncTaskManager.execute("api.site.config", new AsyncTaskManager.BaseTask<Void, Void, ApiSiteConfig.ApiSiteConfigResponse>() {
            @Override
            protected ApiSiteConfig.ApiSiteConfigResponse executeTask(Void... params) {
                // The fetched config changes the stored site only if isConfigTrusted passes.
                // Otherwise nothing is written, but the response still goes on to onSuccess, which
                // decides what the view sees.
                ApiSiteConfig.ApiSiteConfigResponse response = SiteClient.create(site).getSiteApi().getSiteConfig(random).getData();
                if (response != null && isConfigTrusted(site, random, response)) {
                    //更新下site中的一些config信息
                    site.updateFromConfig(response);
                    // The config's session-valid flag goes to saveSite together with the site
                    // fields just refreshed from the config.
                    SiteManager.saveSite(site, response.getIsSessionValid());
                    SitePlugin sitePlugin = new SitePlugin(response.getLoginPluginProfile(), site);
                }
                return response;
            }

            @Override
            protected void onSuccess(ApiSiteConfig.ApiSiteConfigResponse response) {
                if (mView != null) {

                    try {
                        // An empty public key is turned into an exception, so the catch below
                        // reports onGetSiteConfigFailed rather than an invalid site.
                        String pubk = response.getConfig().getSiteIdPubkBase64();
                        if (TextUtils.isEmpty(pubk)) {
                            throw new Exception("load site config PubkPem is null");
                        }
                        // 判断当前站点是否合法的
                        String siteId = DigestEncoder.hashAndEncode(pubk);
                        if (site != null && !siteId.equals(site.getSiteGlobalId())) {
                            Log.w("Site error", "this site is invalidate, id=" + site.getId());
                            SiteManager.removeSite(site.getId());
                            mView.onGetSiteConfigUnVailed();
                            return;
                        }


                        // verify checks the returned signature over random against the site key.
                        // Only a match counts as success, and errorSession is passed through
                        // unchanged.
                        if (KeyUtils.getInstance().verify(pubk, random, response.getRandomSignBase64())) {
                            mView.onGetSiteConfigSuccess(site, errorSession);
                        } else {
                            mView.onGetSiteConfigUnVailed();
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                        mView.onGetSiteConfigFailed();
                    }

                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onGetSiteConfigFailed();
                }
            }
        });
    }

    /**
     * Trusts the config only when the public key is non-empty, its hash equals the stored global
     * id, and the signature over random verifies. Any exception thrown during these checks counts
     * as untrusted.
     */
    private boolean isConfigTrusted(Site site, String random, ApiSiteConfig.ApiSiteConfigResponse response) {
        try {
            String pubk = response.getConfig().getSiteIdPubkBase64();
            return !TextUtils.isEmpty(pubk)
                    && DigestEncoder.hashAndEncode(pubk).equals(site.getSiteGlobalId())
                    && KeyUtils.getInstance().verify(pubk, random, response.getRandomSignBase64());
        } catch (Exception e) {
            DuckLog.logError(e);
            return false;
        }
    }

    //注销站点
    public void loginOutSite() {
        // Sends a logout for each site from SiteManager.listDeletedSites, one request per site. A
        // site's record is removed only when its logout reply is non-null. Both callbacks ignore
        // the outcome.
        AsyncTaskManager.execute("api.site.logout", new AsyncTaskManager.BaseTask<Void, Void, String>() {
            @Override
            protected String executeTask(Void... params) {
                List<Site> sites = SiteManager.listDeletedSites();
                for (Site site : sites) {
                    // A null reply leaves that site's record in place. An exception stops the
                    // loop, and the remaining sites are not tried.
                    ApiSiteLogout.ApiSiteLogoutResponse response = SiteClient.create(site).getSiteApi().logout();
                    if (response != null) {
                        SiteManager.removeSite(site.getId());
                    }
                }
                return "";
            }

            @Override
            protected void onFailure(TaskException e) {

            }

            @Override
            protected void onSuccess(String response) {

            }
        });
    }
}
