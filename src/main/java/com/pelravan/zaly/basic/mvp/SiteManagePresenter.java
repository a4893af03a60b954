/*
 * Presenter for adding, listing, removing and logging out of sites. loadSiteConfig is the main
 * path: it retries logout for sites flagged as deleted, fetches a host's config, checks the site's
 * signature over a local random value, and saves or updates the site keyed by a hash of its public
 * key. It then requests push authorisation and hands the saved site to the view. removeSite only
 * wipes local data and flags the site as deleted. Removal of the site row happens only after a
 * successful logout, either in loginOutSite, in deleteAllSite or on the next loadSiteConfig. The
 * newSite field carries the saved site from the background task to its success callback.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.util.DigestEncoder;
import com.pelravan.zaly.util.KeyUtils;
import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.Payload;
import com.pelravan.zaly.basic.mvp.contract.SiteManageContract;
import com.pelravan.zaly.bean.DuckSheme;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteGroupMemberManager;
import com.pelravan.zaly.db.dao.SiteGroupMessageManager;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SiteRoomManager;
import com.pelravan.zaly.db.dao.SiteU2MessageManager;
import com.pelravan.zaly.db.dao.SiteUserFriendManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.blankj.utilcode.util.SPUtils;
import com.bralavex.proto.platform.ApiPushAuth;
import com.bralavex.proto.platform.Common;
import com.bralavex.proto.site.ApiSiteConfig;
import com.bralavex.proto.site.ApiSiteLogout;

import java.util.List;

public class SiteManagePresenter extends BasePresenter<SiteManageContract.View> implements SiteManageContract.Presenter {
    /**
     * Written by loadSiteConfig's executeTask and read in its onSuccess; it holds the last site
     * whose config passed verification.
     */
    Site newSite;

    @Override
    public void loadSiteConfig(final String host, final String localRandomInt, final DuckSheme scanInfo) {

        AsyncTaskManager.execute("api.site.config", new AsyncTaskManager.BaseTask<Void, Void, Payload<ApiSiteConfig.ApiSiteConfigResponse>>() {
            @Override
            protected Payload<ApiSiteConfig.ApiSiteConfigResponse> executeTask(Void... voids) throws Exception {
                // Sites flagged by removeSite are logged out here first; a site whose logout
                // returns null stays flagged and is tried again on the next call.
                List<Site> deletedSites = SiteManager.listDeletedSites();
                for (Site deletedSite : deletedSites) {
                    ApiSiteLogout.ApiSiteLogoutResponse response = SiteClient.create(deletedSite).getSiteApi().logout();
                    if (response != null) {
                        SiteManager.removeSite(deletedSite.getId());
                    }
                }
                // This local variable shadows the field; it is only a throwaway target for the
                // config request, with id 0 and just the host set.
                Site newSite = new Site();
                newSite.setSiteAddress(host);
                newSite.setId(0L);
                Payload<ApiSiteConfig.ApiSiteConfigResponse> payload = SiteClient.create(newSite).getSiteApi().getSiteConfig(localRandomInt);
                ApiSiteConfig.ApiSiteConfigResponse apiSiteConfigResponse = payload.getData();
                if (apiSiteConfigResponse != null) {
                    /**
                     * 认证服务器公钥
                     */
                    boolean validate = KeyUtils.getInstance().verifySign(apiSiteConfigResponse.getConfig().getSiteIdPubkBase64(),
                            localRandomInt, apiSiteConfigResponse.getRandomSignBase64());
                    // A failed signature check makes the task return null instead of a payload, so
                    // the site is not saved.
                    if (!validate) {
                        return null;
                    }
                    String result = apiSiteConfigResponse.getConfig().getSiteIdPubkBase64();
                    // The site's identity is the hash of its public key, so the same server
                    // reached through a different host string maps to the same stored row.
                    String sid = DigestEncoder.hashAndEncode(result);
                    Site existSite = SiteManager.findSiteByCode(sid);
                    if (existSite == null) {
                        existSite = new Site(apiSiteConfigResponse);
                        // A site seen for the first time starts with status 0; an existing one
                        // keeps its row and only has its config refreshed.
                        existSite.setStatus(0);
                    } else {
                        existSite.updateConfig(apiSiteConfigResponse);
                    }
                    SiteManager.saveSite(existSite, apiSiteConfigResponse.getIsSessionValid());
                    /**
                     * 保存服务器支持的登陆方式支持
                     */
                    new SitePlugin(apiSiteConfigResponse.getLoginPluginProfile(), existSite);
                    //对于登录成功的站点默认开启推送服务
                    apiPushAuth(existSite);
                    // The qualified name is needed to reach the field past the shadowing local,
                    // since onSuccess reads the field.
                    SiteManagePresenter.this.newSite = existSite;
                    return payload;
                } else {
                    // A payload without data is still returned, so onSuccess can inspect its error
                    // code.
                    return payload;
                }
            }

            @Override
            protected void onSuccess(Payload<ApiSiteConfig.ApiSiteConfigResponse> payload) {
                if (mView != null) {
                    if (payload.getData() != null) {
                        mView.onGetSiteConfigSuccess(newSite);
                    } else if (payload.getErrorCode().equals("error.site.init")) {
                        mView.onGetSiteNeedInit(payload.getErrorInfo());
                    }
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onGetSiteConfigFailed(e, scanInfo, host);
                }
            }
        });
    }

    @Override
    public void loadSites(String param) {
        // Runs synchronously on the caller's thread and lists only connected sites, so sites
        // flagged as deleted do not appear.
        List<Site> sites = SiteManager.listConnectedSites();
        if (mView != null) {
            if (sites.isEmpty()) {
                mView.onLoadSitesEmpty();
            } else {
                mView.onLoadSitesSuccess(sites);
            }
        }
    }

    @Override
    public void removeSite(Site site) {
        try {
            // Unlike MePresenter.removeSite, there is no logout here: the site is only flagged,
            // and loadSiteConfig later logs it out and removes it.
            SiteUserManager.deleteUsersForSite(site.getId());
            SiteUserFriendManager.deleteFriendsForSite(site.getId());
            SiteGroupManager.deleteBySite(site.getId());
            SiteU2MessageManager.deleteMessagesForSite(site.getId());
            SiteGroupMessageManager.deleteBySite(site.getId());
            SiteGroupMemberManager.deleteBySite(site.getId());
            SiteRoomManager.deleteBySite(site.getId());
            SiteManager.markSiteDeleted(site.getId());
            if (mView != null) {
                mView.onRemoveSiteSuccess(site);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onRemoveSiteError();
            }
        }

    }

    @Override
    public void loginOutSite(final Site site) {
        AsyncTaskManager.execute("api.site.logout", new AsyncTaskManager.BaseTask<Void, Void, ApiSiteLogout.ApiSiteLogoutResponse>() {
            @Override
            protected ApiSiteLogout.ApiSiteLogoutResponse executeTask(Void... voids) {
                ApiSiteLogout.ApiSiteLogoutResponse apiSiteLogoutResponse = SiteClient.create(site).getSiteApi().logout();
                if (apiSiteLogoutResponse != null) {
                    // The site row is removed only when the server returned a logout response; the
                    // view is not notified either way.
                    SiteManager.removeSite(site.getId());
                }
                return apiSiteLogoutResponse;
            }

            @Override
            protected void onSuccess(ApiSiteLogout.ApiSiteLogoutResponse apiSiteLogoutResponse) {

            }

            @Override
            protected void onFailure(TaskException e) {

            }
        });
    }


    @Override
    public void apiPushAuth(final Site site) {

        AsyncTaskManager.execute("api.push.auth", new AsyncTaskManager.BaseTask<Void, Void, ApiPushAuth.ApiPushAuthResponse>() {
            @Override
            protected ApiPushAuth.ApiPushAuthResponse executeTask(Void... voids) {
                // Push authorisation goes to the platform server, so a temporary Site with id 0 is
                // built at the platform URL, carrying the real site's user id, identity fields and
                // public key.
                Site platformSite = new Site();
                platformSite.setId(0L);
                platformSite.setUserId(site.getUserId());
                platformSite.setRequestUrl("https://platform.example:5208/");
                platformSite.setSiteIcon(site.getSiteIcon());
                platformSite.setSiteName(site.getSiteName());
                platformSite.setSiteId(site.getSiteId());
                platformSite.setSiteAddress(site.getSiteAddress());
                platformSite.setIdPubkBase64(site.getIdPubkBase64());

                //推送token取自本地存储
                String pushToken = SPUtils.getInstance().getString("push_token");

                // The stored integer is mapped to a PushTokenType with the protobuf forNumber
                // lookup, which yields null for a number with no matching constant.
                return SiteClient.create(platformSite).getPushApi().pushAuth(pushToken, Common.PushTokenType.forNumber(SPUtils.getInstance().getInt("push_token_type")));
            }

            @Override
            protected void onSuccess(ApiPushAuth.ApiPushAuthResponse apiPushAuthResponse) {
                if (apiPushAuthResponse != null) {

                    // The platform's reply tells whether the site is muted; that flag is stored on
                    // the site and saved with false as the session-valid argument.
                    site.setMute(apiPushAuthResponse.getSiteIsMute());
                    SiteManager.saveSite(site, false);


                }
            }

            @Override
            protected void onFailure(TaskException e) {

            }


        });
    }

    @Override
    public void deleteAllSite() {
        AsyncTaskManager.execute("api.file.upload", new AsyncTaskManager.BaseTask<Void, Void, Integer>() {
            @Override
            protected Integer executeTask(Void... voids) {
                // Every user, friend, group, message, member and room row is cleared for all sites
                // at once, before any site is touched.
                SiteUserManager.clearSiteUsers();
                SiteUserFriendManager.clearSiteUserFriends();
                SiteGroupManager.deleteAll();
                SiteU2MessageManager.clearMessages();
                SiteGroupMessageManager.deleteAll();
                SiteGroupMemberManager.deleteAll();
                SiteRoomManager.deleteAll();

                List<Site> sites = SiteManager.listActiveSites();
                for (Site site : sites) {
                    // Each active site is flagged before its logout, so it stays flagged if the
                    // loop is cut short.
                    SiteManager.markSiteDeleted(site.getId());

                    ApiSiteLogout.ApiSiteLogoutResponse apiSiteLogoutResponse = SiteClient.create(site).getSiteApi().logout();
                    if (apiSiteLogoutResponse != null) {
                        SiteManager.removeSite(site.getId());
                    }
                }

                // All site rows are cleared after the loop, including those whose logout returned
                // null, so the method always reports 1.
                SiteManager.clearSites();
                return 1;
            }

            @Override
            protected void onSuccess(Integer integer) {
                if (mView != null) {
                    mView.deleteAllSiteSuccess();
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.deleteAllSiteError();
                }

            }
        });
    }

}
