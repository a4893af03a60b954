/*
 * Presenter for the user's own account screen on one site: renaming, changing the avatar,
 * uploading a file, removing the site, loading the profile, listing account-safety plugins and
 * toggling site notifications. Each method hands its work to AsyncTaskManager under a request tag,
 * and the task's executeTask makes the network call and any database update. The result, or a
 * TaskException, then goes to onSuccess or onFailure, which forward it to the attached
 * MeContract.View. Every callback checks mView for null, because the view may already be detached
 * when the task finishes. No state is kept between calls beyond mView from BasePresenter.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.MeContract;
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
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.blankj.utilcode.util.FileIOUtils;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.core.Plugin;
import com.bralavex.proto.platform.ApiSiteMute;
import com.bralavex.proto.site.ApiFileUpload;
import com.bralavex.proto.site.ApiFriendProfile;
import com.bralavex.proto.site.ApiPluginList;
import com.bralavex.proto.site.ApiSiteLogout;
import com.bralavex.proto.site.ApiUserUpdate;

import java.io.File;
import java.util.List;

public class MePresenter extends BasePresenter<MeContract.View> implements MeContract.Presenter {

    @Override
    public void changeUserNickName(final Site site, final String name) {

        AsyncTaskManager.execute("api.user.update", new AsyncTaskManager.BaseTask<Void, Void, SiteUser>() {
            @Override
            protected SiteUser executeTask(Void... voids) {
                // The server answers with the updated profile, so the local row is rebuilt from
                // that reply rather than from the name that was sent.
                ApiUserUpdate.ApiUserUpdateResponse response = SiteClient.create(site).getUserApi().updateNickname(name);
                SiteUser siteUser = new SiteUser(response.getProfile().getPublic());
                // The local copy is written before returning, so the view is notified only once
                // the database matches the server.
                SiteUserManager.upsertSiteUser(siteUser, site);

                return siteUser;
            }

            @Override
            protected void onSuccess(SiteUser siteUser) {
                if (mView != null) {
                    mView.onChangeUserNickNameSuccess(siteUser);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onChangeUserNickNameFailed(e);
                }
            }
        });
    }


    @Override
    public void changeUserAvatar(final Site site, final String id) {

        AsyncTaskManager.execute("api.user.update", new AsyncTaskManager.BaseTask<Void, Void, SiteUser>() {
            @Override
            protected SiteUser executeTask(Void... voids) {
                // The id is passed unchanged to the server; as with the nickname, the stored user
                // is rebuilt from the profile the server returns.
                ApiUserUpdate.ApiUserUpdateResponse response = SiteClient.create(site).getUserApi().updateAvatar(id);
                SiteUser siteUser = new SiteUser(response.getProfile().getPublic());
                SiteUserManager.upsertSiteUser(siteUser, site);

                return siteUser;
            }

            @Override
            protected void onSuccess(SiteUser siteUser) {
                if (mView != null) {
                    mView.onChangeUserAvatarSuccess(siteUser);
                }


            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onChangeUserAvatarFailed(e);
                }
            }
        });

    }

    @Override
    public void uploadImage(final File file, final Net.FileType fileType, final Site site, final boolean isK2KFile) {

        AsyncTaskManager.execute("api.file.upload", new AsyncTaskManager.BaseTask<Void, Void, ApiFileUpload.ApiFileUploadResponse>() {
            @Override
            protected ApiFileUpload.ApiFileUploadResponse executeTask(Void... voids) {
                // The whole file is read into memory as one byte array before sending; fileType
                // and isK2KFile are passed through unchanged.
                return SiteClient.create(site).getFileApi().uploadFile(FileIOUtils.readFile2BytesByChannel(file), fileType, isK2KFile);
            }

            @Override
            protected void onSuccess(ApiFileUpload.ApiFileUploadResponse apiFileUploadResponse) {
                if (mView != null) {
                    mView.onUploadImageSuccess(apiFileUploadResponse);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onUploadImageFailed(e);
                }
            }
        });
    }

    @Override
    public void removeSite(final Site site) {

        // The Integer result tells the view whether the server logout went through: 1 after a
        // successful logout, 0 when the logout call returned null.
        AsyncTaskManager.execute("delete.site", new AsyncTaskManager.BaseTask<Void, Void, Integer>() {

            @Override
            protected Integer executeTask(Void... voids) {
                // Local data for the site is wiped before the network call, so it is gone even
                // when the logout fails.
                SiteUserManager.deleteUsersForSite(site.getId());
                SiteUserFriendManager.deleteFriendsForSite(site.getId());

                SiteGroupManager.deleteBySite(site.getId());
                SiteU2MessageManager.deleteMessagesForSite(site.getId());

                SiteGroupMessageManager.deleteBySite(site.getId());
                SiteGroupMemberManager.deleteBySite(site.getId());
                SiteRoomManager.deleteBySite(site.getId());
                // Marking the site deleted before logging out means a failed logout still leaves
                // the site flagged; SiteManagePresenter.loadSiteConfig later retries logout for
                // every flagged site and removes those that succeed.
                SiteManager.markSiteDeleted(site.getId());

                ApiSiteLogout.ApiSiteLogoutResponse apiSiteLogoutResponse = SiteClient.create(site).getSiteApi().logout();
                // A null response leaves the site row in place and flagged as deleted, and the
                // method returns 0.
                if (apiSiteLogoutResponse != null) {
                    //OEM模式下保留站点，清除登录数据，重新登录
                    if (DuckChatApp.getInstance().isOemModel()) {
                        // Clearing session id and user id and resetting status to 0 keeps the site
                        // entry but forces a new login on it.
                        site.setSessionId("");
                        site.setUserId("");
                        site.setStatus(0);
                        SiteManager.updateSite(site);
                        return 1;
                    } else {
                        // Outside OEM mode the site row itself is dropped once the server has
                        // confirmed the logout.
                        SiteManager.removeSite(site.getId());
                        return 1;
                    }
                } else {
                    return 0;
                }
            }

            @Override
            protected void onSuccess(Integer integer) {
                if (mView != null) {
                    mView.onRemoveSiteSuccess(integer);
                }

            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onRemoveSiteError();
                }
            }

        });

    }

    @Override
    public void getUserProfile(final Site site) {

        AsyncTaskManager.execute("api.friend.profile", new AsyncTaskManager.BaseTask<Void, Void, SiteUser>() {

            @Override
            protected SiteUser executeTask(Void... voids) {

                // The user's own profile is fetched through the friend API, keyed by the user id
                // stored on the site.
                ApiFriendProfile.ApiFriendProfileResponse response = SiteClient.create(site)
                        .getFriendApi().getFriendProfile(site.getUserId());
                SiteUser siteUser = new SiteUser(response.getProfile().getProfile());
                siteUser.setSiteId(site.getId());
                // The mute flag comes from the response wrapper, not from the inner profile, so it
                // is copied onto the row separately.
                siteUser.setMute(response.getProfile().getMute());
                SiteUserManager.upsertSiteUser(siteUser, site);

                // After the upsert the row is read back, so the view receives the stored record
                // with any fields the upsert merged in; a null read-back is skipped in onSuccess.
                SiteUser siteUserResult = SiteUserManager.getSiteUser(site.getId(), site.getUserId());
                return siteUserResult;

            }

            @Override
            protected void onSuccess(SiteUser siteUser) {
                if (mView != null && siteUser != null) {
                    mView.onLoadUserProfileSuccess(siteUser);
                }
            }

            @Override
            protected void onFailure(TaskException e) {

            }
        });

    }

    @Override
    public void loadSitePlugin(final Site site) {

        AsyncTaskManager.execute("api.plugin.list", new AsyncTaskManager.BaseTask<Void, Void, ApiPluginList.ApiPluginListResponse>() {
            @Override
            protected ApiPluginList.ApiPluginListResponse executeTask(Void... voids) {

                // Only plugins of the account-safety usage type are requested.
                ApiPluginList.ApiPluginListResponse apiPluginListResponse = com.pelravan.zaly.network.api.SiteClient.create(site).getPluginApi().listPlugins(Plugin.PluginUsageType.PluginUsageAccountSafe);
                List<Plugin.PluginProfile> pluginProfileList = apiPluginListResponse.getListList();
                for (Plugin.PluginProfile plugin : pluginProfileList) {
                    // A SitePlugin is built for each returned profile together with the site; the
                    // full response is still what the view receives.
                    new SitePlugin(plugin, site);
                }

                return apiPluginListResponse;
            }

            @Override
            protected void onSuccess(ApiPluginList.ApiPluginListResponse apiPluginListResponse) {

                if (mView != null && apiPluginListResponse != null) {
                    mView.loadPluginsSuccess(apiPluginListResponse);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.loadPluginsFailed(e);
                }
            }

        });

    }

    @Override
    public void setSiteSoundOff(final Site site, final boolean isSiteMute) {

        AsyncTaskManager.execute("api.site.mute", new AsyncTaskManager.BaseTask<Void, Void, ApiSiteMute.ApiSiteMuteResponse>() {

            @Override
            protected ApiSiteMute.ApiSiteMuteResponse executeTask(Void... voids) {

                // The mute request goes to the platform server rather than to the site itself, so
                // a temporary Site with id 0 is built that points at the platform URL and carries
                // the real site's name, icon, id and address.
                Site platformSite = new Site();
                platformSite.setId(0L);
                platformSite.setRequestUrl("https://platform.example:5208/");
                platformSite.setSiteIcon(site.getSiteIcon());
                platformSite.setSiteName(site.getSiteName());
                platformSite.setSiteId(site.getSiteId());
                platformSite.setSiteAddress(site.getSiteAddress());

                // The platform identifies the site by its global id and the user by the site's
                // user id; nothing is written locally, and the view is told only whether the call
                // succeeded.
                ApiSiteMute.ApiSiteMuteResponse apiSiteMuteResponse = com.pelravan.zaly.network.api.SiteClient.create(platformSite).getSiteApi().muteUser(site.getSiteGlobalId(), site.getUserId(), isSiteMute);
                return apiSiteMuteResponse;
            }

            @Override
            protected void onSuccess(ApiSiteMute.ApiSiteMuteResponse apiSiteMuteResponse) {

                if (mView != null) {
                    mView.onApiSiteMuteSuccess();
                }
            }

            @Override
            protected void onFailure(TaskException e) {

                if (mView != null) {
                    mView.onApiSiteMuteFailed(e);
                }
            }

        });

    }


}
