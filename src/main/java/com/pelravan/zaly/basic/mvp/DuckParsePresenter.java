/*
 * Resolves the targets of a parsed link: a user profile, a group profile or a whole site
 * configuration, each fetched on a background AsyncTaskManager task and reported to the view.
 * Profiles are stored in the local database on the way through, and the user profile is read from
 * the database first. A site configuration is accepted only when the site's signature over the
 * caller's random string verifies; the verified site is then merged with any stored copy, saved
 * and registered for push. The newSite field carries the saved site from executeTask to onSuccess.
 */
package com.pelravan.zaly.basic.mvp;


import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckParseContract;
import com.pelravan.zaly.bean.DuckSheme;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.util.KeyUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bralavex.proto.platform.ApiPushAuth;
import com.bralavex.proto.platform.Common;
import com.bralavex.proto.site.ApiFriendProfile;
import com.bralavex.proto.site.ApiGroupProfile;
import com.bralavex.proto.site.ApiSiteConfig;


public class DuckParsePresenter extends BasePresenter<DuckParseContract.View> implements DuckParseContract.Presenter {
    /**
     * Set only in executeTask of loadSiteConfig once the signature verifies; after a failed
     * verification it still holds the value from an earlier call, or null.
     */
    Site newSite;

    @Override
    public void loadUserProfile(final Site site, final String userID) {
        AsyncTaskManager.execute("api.friend.profile", new AsyncTaskManager.BaseTask<Void, Void, SiteUser>() {

            @Override
            protected SiteUser executeTask(Void... voids) {
                // The local user row is used when present, and the network is called only when it
                // is missing.
                SiteUser mSiteUser = SiteUserManager.getSiteUser(site.getSiteId(), userID);
                if (mSiteUser == null) {
                    ApiFriendProfile.ApiFriendProfileResponse apiFriendProfileResponse = SiteClient.create(site).getFriendApi().getFriendProfile(userID);
                    mSiteUser = new SiteUser(apiFriendProfileResponse.getProfile().getProfile());
                    mSiteUser.setSiteId(site.getSiteId());
                    mSiteUser.setMute2(apiFriendProfileResponse.getProfile().getMute());
                    SiteUserManager.upsertSiteUser(mSiteUser,site);
                    // After the upsert the row is read back, so the view gets the stored form
                    // rather than the object built here.
                    mSiteUser = SiteUserManager.getSiteUser(site.getSiteId(),userID);
                }

                return mSiteUser;
            }

            @Override
            protected void onSuccess(SiteUser s) {
                if (mView != null && s != null) {
                    mView.onLoadUserProfileSuccess(s);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onLoadUserProfileFailed(e);
                }
            }
        });
    }

    @Override
    public void loadGroupProfile(final Site site, final String groupId) {
        AsyncTaskManager.execute("api.group.profile", new AsyncTaskManager.BaseTask<Void, Void, ApiGroupProfile.ApiGroupProfileResponse>() {

            @Override
            protected ApiGroupProfile.ApiGroupProfileResponse executeTask(Void... voids) {
                // Unlike loadUserProfile, the group profile is always fetched from the site, then
                // saved before the raw response is returned.
                ApiGroupProfile.ApiGroupProfileResponse apiGroupProfile = SiteClient.create(site).getAccountApi().getGroupProfile(groupId);
                SiteGroup group = new SiteGroup(apiGroupProfile);
                group.setSiteId(site.getSiteId());
                group.setMemberType(apiGroupProfile.getMemberTypeValue());
                SiteGroupManager.save(group);
                return apiGroupProfile;
            }

            @Override
            protected void onSuccess(ApiGroupProfile.ApiGroupProfileResponse s) {
                if (mView != null && s != null) {
                    mView.onLoadGroupProfieSuccess(s);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onLoadGroupProfieFailed(e);
                }
            }
        });
    }

    @Override
    public void loadSiteConfig(final String url, final String random, final DuckSheme shceme) {
        AsyncTaskManager.execute("api.site.config", new AsyncTaskManager.BaseTask<Void, Void, ApiSiteConfig.ApiSiteConfigResponse>() {

            @Override
            protected ApiSiteConfig.ApiSiteConfigResponse executeTask(Void... voids) {
                // The site is not stored yet, so a throwaway Site with the given address and id 0
                // is built just to create a SiteClient.
                Site tempSite = new Site();
                tempSite.setSiteAddress(url);
                tempSite.setSiteId(0L);
                ApiSiteConfig.ApiSiteConfigResponse apiSiteConfigResponse = SiteClient.create(tempSite).getSiteApi().getSiteConfig(random).getData();
                boolean signVerified;
                try {
                    signVerified = verifyRandomSign(apiSiteConfigResponse, random);
                } catch (Exception e) {
                    // Any exception during verification counts as a failed check.
                    signVerified = false;
                }
                if (!signVerified) {
                    // An unverified config is returned without being saved; onSuccess verifies it
                    // again and reports failure.
                    return apiSiteConfigResponse;
                }
                newSite = new Site(apiSiteConfigResponse);
                // Keep the locally stored values of a site that is already known
                Site storedSite = SiteManager.findSiteByHost(newSite.getSiteHost());
                // Only mute, session id and login id are carried over from the stored row; every
                // other field comes from the new config.
                if (storedSite != null) {
                    newSite.setMute(storedSite.isMute());
                    newSite.setSessionId(storedSite.getSessionId());
                    newSite.setLoginId(storedSite.getLoginId());
                }
                SiteManager.saveSite(newSite, apiSiteConfigResponse.getIsSessionValid());
                SitePlugin sitePlugin = new SitePlugin(apiSiteConfigResponse.getLoginPluginProfile(), newSite);

                try {
                    // Push registration errors are printed and ignored, so they never fail the
                    // config load.
                    apiPushAuth(newSite);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return apiSiteConfigResponse;
            }

            @Override
            protected void onSuccess(ApiSiteConfig.ApiSiteConfigResponse s) {
                if (mView != null) {
                    try {
                        // The signature is checked a second time because executeTask returns the
                        // response whether or not it verified; only this check decides which
                        // callback runs.
                        boolean bverify = verifyRandomSign(s, random);
                        if (bverify) {
                            mView.onGetSiteConfigSuccess(s, newSite, url);
                        } else {
                            mView.onGetSiteConfigFailed(null, shceme, url);
                        }
                    } catch (Throwable t) {
                        // Throwable also catches an exception thrown inside
                        // onGetSiteConfigSuccess, which then leads to the failure callback as
                        // well.
                        if (mView != null) {
                            mView.onGetSiteConfigFailed(null, shceme, url);
                        }
                        t.printStackTrace();
                    }
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onGetSiteConfigFailed(e, shceme, url);
                }
            }
        });
    }

    /**
     * Checks the response's random signature against the random string the caller sent, using the
     * public key carried in the same config response.
     */
    private static boolean verifyRandomSign(ApiSiteConfig.ApiSiteConfigResponse s, String random) throws Exception {
        return KeyUtils.getInstance().verify(s.getConfig().getSiteIdPubkBase64(), random, s.getRandomSignBase64());
    }

    /**
     * Registers the site's session with the platform push service through a temporary Site aimed
     * at a fixed platform server URL and filled from the site's identity fields. The push token
     * and its type come from shared preferences. A null response returns false; otherwise the
     * site's mute flag is updated from the response, the site is saved, and that flag is returned.
     */
    public boolean apiPushAuth(Site site) {
        Site tempSite = new Site();
        tempSite.setSiteId(0L);
        tempSite.setSessionId(site.getSessionId());
        tempSite.setServerUrl("https://open.platform.example:5208/");
        tempSite.setUserId(site.getUserId());
        tempSite.setSiteName(site.getSiteName());
        tempSite.setSiteHost(site.getSiteHost());
        tempSite.setSiteAddress(site.getSiteAddress());
        tempSite.setIdPubkBase64(site.getIdPubkBase64());
        String pushToken = SPUtils.getInstance().getString("push_token");
        Common.PushTokenType pushTokenType = Common.PushTokenType.forNumber(SPUtils.getInstance().getInt("push_token_type"));
        ApiPushAuth.ApiPushAuthResponse apiPushAuthResponse = SiteClient.create(tempSite).getPushApi().pushAuth(pushToken, pushTokenType);
        if (apiPushAuthResponse == null) {
            return false;
        }
        site.setMute(apiPushAuthResponse.getSiteIsMute());
        SiteManager.saveSite(site, false);
        return apiPushAuthResponse.getSiteIsMute();
    }
}
