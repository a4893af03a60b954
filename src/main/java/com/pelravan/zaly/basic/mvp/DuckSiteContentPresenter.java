/*
 * Actions for one site's settings screen: deleting its local data, logging out, changing the
 * nickname or avatar, uploading a file, and muting the site through the platform. removeSite runs
 * on the caller's thread. The other actions run as AsyncTaskManager tasks whose background step
 * calls the site, and sometimes updates the database, before the view hears of success or failure.
 * mView is null-checked before each view call, so a detached view is skipped.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckSiteContentContract;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteGroupMemberManager;
import com.pelravan.zaly.db.dao.SiteGroupMessageManager;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SiteRoomManager;
import com.pelravan.zaly.db.dao.SiteU2MessageManager;
import com.pelravan.zaly.db.dao.SiteUserFriendManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.blankj.utilcode.util.FileIOUtils;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.platform.ApiSiteMute;
import com.bralavex.proto.site.ApiFileUpload;
import com.bralavex.proto.site.ApiSiteLogout;
import com.bralavex.proto.site.ApiUserUpdate;

import java.io.File;

public class DuckSiteContentPresenter extends BasePresenter<DuckSiteContentContract.View> implements DuckSiteContentContract.Presenter{

    @Override
    public void removeSite(Site site) {
        // Deletes the site's users, friends, groups, direct and group messages, group members and
        // rooms. It then only flags the site itself as deleted, leaving its record in place, where
        // SiteManager.listDeletedSites can find it.
        try {
            SiteUserManager.deleteUsersForSite(site.getId());
            SiteUserFriendManager.deleteFriendsForSite(site.getId());
            SiteGroupManager.deleteBySite(site.getId());
            SiteU2MessageManager.deleteMessagesForSite(site.getId());
            SiteGroupMessageManager.deleteBySite(site.getId());
            SiteGroupMemberManager.deleteBySite(site.getId());
            SiteRoomManager.deleteBySite(site.getId());
            // Marking comes last, so if any earlier delete throws, the site stays unmarked and the
            // view gets onRemoveSiteError. Deletes that already ran are not undone.
            SiteManager.markSiteDeleted(site.getId());

            if (mView!=null){
                mView.onRemoveSiteSuccess(site);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mView!=null){
                mView.onRemoveSiteError();
            }
        }


    }

    @Override
    public void loginoutSite(final Site site) {
        // The local site record is removed only when the logout reply is non-null. onSuccess also
        // reports success only for a non-null reply, so a null reply reaches neither view
        // callback.
        AsyncTaskManager.execute("api.site.logout", new AsyncTaskManager.BaseTask<Void, Void, ApiSiteLogout.ApiSiteLogoutResponse>() {
            @Override
            protected ApiSiteLogout.ApiSiteLogoutResponse executeTask(Void... params) {
             ApiSiteLogout.ApiSiteLogoutResponse response=  SiteClient.create(site).getSiteApi().logout();
                if (response!=null) {
                    SiteManager.removeSite(site.getId());
                }
                return response;
            }

            @Override
            protected void onSuccess(ApiSiteLogout.ApiSiteLogoutResponse response) {
                if (mView!=null&&response!=null){
                    mView.onLoginoutSiteSuccess();
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView!=null){
                    mView.onLoginoutSiteFailed(e);
                }
            }
        });
    }

    @Override
    public void changeUserNickName(final Site site, final String nickName) {
        // Sends the new nickname, turns the reply's public profile into a SiteUser, and upserts it
        // for this site before the view receives it. The screen and the database then hold the
        // same profile.
        AsyncTaskManager.execute("api.user.update", new AsyncTaskManager.BaseTask<Void, Void, SiteUser>() {
            @Override
            protected SiteUser executeTask(Void... params) {
                ApiUserUpdate.ApiUserUpdateResponse response = SiteClient.create(site).getUserApi().updateNickname(nickName);
                //Update db
                SiteUser user = new SiteUser(response.getProfile().getPublic());
                SiteUserManager.upsertSiteUser(user, site);
                return user;
            }

            @Override
            protected void onSuccess(SiteUser response) {
                if (mView!=null) {
                    mView.onChangeUserNickNameSuccess(response);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView!=null){
                    mView.onChangeUserNickNameFailed(e);
                }
            }
        });
    }

    @Override
    public void changeUserAvatar(final Site site, final String fileid) {
        // Same flow as the nickname change, except that fileid is sent as the new avatar. The
        // SiteUser built from the reply is upserted before the view gets it.
        AsyncTaskManager.execute("api.user.update", new AsyncTaskManager.BaseTask<Void, Void, SiteUser>() {
            @Override
            protected SiteUser executeTask(Void... params) {
                ApiUserUpdate.ApiUserUpdateResponse response = SiteClient.create(site).getUserApi().updateAvatar(fileid);
                //更新本地数据库
                SiteUser user = new SiteUser(response.getProfile().getPublic());
                SiteUserManager.upsertSiteUser(user, site);
                return user;
            }

            @Override
            protected void onSuccess(SiteUser response) {
                if (mView!=null){
                    mView.onChangeUserAvatarSuccess(response);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView!=null){
                    mView.onChangeUserAvatarFailed(e);
                }
            }
        });
    }

    @Override
    public void uploadImage(final File f, final Net.FileType fileType, final Site site,final boolean isEncryptFile) {

        // Reads the whole file into memory on the background thread, then uploads the bytes with
        // the given file type. isEncryptFile is passed to the file API unchanged.
        AsyncTaskManager.execute("api.file.upload", new AsyncTaskManager.BaseTask<Void, Void, ApiFileUpload.ApiFileUploadResponse>() {
            @Override
            protected ApiFileUpload.ApiFileUploadResponse executeTask(Void... params) {
                byte[] bytes = FileIOUtils.readFile2BytesByChannel(f);
                return SiteClient.create(site).getFileApi().uploadFile(bytes,fileType,isEncryptFile);
            }

            @Override
            protected void onSuccess(ApiFileUpload.ApiFileUploadResponse response) {
                if (mView!=null){
                    mView.onUploadImageSuccess(response);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView!=null){
                    mView.onUploadImageFailed(e);
                }
            }
        });
    }

    @Override
    public void setSiteSoundOff(final Site site, boolean soundOff) {
        // Mute is sent to the platform, not to the site. As in DuckPresenter.apiPushAuth, it
        // builds a Site with id 0 at the platform address, copying the session, keys and global
        // id. It then asks the platform to apply soundOff for this site's global id and user id.
        // Unlike apiPushAuth, it leaves the local site record unchanged.
        AsyncTaskManager.execute("api.site.mute", new AsyncTaskManager.BaseTask<Void, Void, ApiSiteMute.ApiSiteMuteResponse>() {
            @Override
            protected ApiSiteMute.ApiSiteMuteResponse executeTask(Void... params) {
                Site platformSite=new Site();
                platformSite.setId(0L);
                platformSite.setAddress("https://open.platform.example:5208/");
                platformSite.setSessionId(site.getSessionId());
                platformSite.setUserPublicKey(site.getUserPublicKey());
                platformSite.setSiteGlobalId(site.getSiteGlobalId());
                platformSite.setUserPrivateKey(site.getUserPrivateKey());

                return SiteClient.create(platformSite).getSiteApi().muteUser(platformSite.getSiteGlobalId(),site.getSiteUserId(),soundOff);
            }

            @Override
            protected void onSuccess(ApiSiteMute.ApiSiteMuteResponse response) {
                if (mView!=null){
                    mView.onApiSiteMuteSuccess();
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView!=null){
                    mView.onApiSiteMuteFailed(e);
                }
            }
        });
    }
}
