/*
 * Background tasks for a QR code screen. One renders a content string into a black-on-white
 * bitmap. The other two load a group or a user profile: they read the local database first and
 * fall back to the site's API, saving the fetched result locally. Each task reports only success
 * to the attached view, and onFailure is empty in all three.
 */
package com.pelravan.zaly.basic.mvp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.pelravan.zaly.R;
import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckShowQRCodeContract;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteGroupMemberManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.util.QRCodeEncoder;
import com.google.zxing.WriterException;
import com.bralavex.proto.site.ApiFriendProfile;
import com.bralavex.proto.site.ApiGroupProfile;

public class DuckShowQRCodePresenter extends BasePresenter<DuckShowQRCodeContract.View> implements DuckShowQRCodeContract.Presenter{
    @Override
    public void createImage(final String content, final Context mContext) {
        // The bitmap's side length comes from the size_qrcode dimension resource. getDimension
        // gives pixels as a float, and the cast truncates it, so 200.6 px becomes 200.
        AsyncTaskManager.execute("qr.code.create", new AsyncTaskManager.BaseTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap executeTask(Void... params) {
                try {
               return QRCodeEncoder.encode(content, (int) mContext.getResources().getDimension(R.dimen.size_qrcode), Color.BLACK, Color.WHITE);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onSuccess(Bitmap response) {
                if (mView!=null) {
                    mView.onCreateImageSuccess(response);
                }
            }

            @Override
            protected void onFailure(TaskException e) {

            }
        });
    }

    @Override
    public void loadGroupProfile(final String groupId, final Site site) {
        AsyncTaskManager.execute("api.group.profile", new AsyncTaskManager.BaseTask<Void, Void, SiteGroup>() {
            @Override
            protected SiteGroup executeTask(Void... params) {
                SiteGroup group = null;
                    // The group is looked up locally by its code first. The API is called only
                    // when no stored group is found.
                    group = SiteGroupManager.findByCode(groupId);

                if (group == null) {
                    // On a local miss, this fetches the group profile and saves the group with
                    // this site's id and the member type. It also stores a SiteSetting through
                    // SiteGroupMemberManager, keyed by the group id, with the current user's site
                    // id as its value and an update time of 0.
                    ApiGroupProfile.ApiGroupProfileResponse apiGroupProfileResponse = SiteClient.create(site)
                            .getAccountApi()
                            .getGroupProfile(groupId);

                    //save to database
                    SiteGroup fetchedGroup = new SiteGroup(apiGroupProfileResponse);
                    fetchedGroup.setSiteId(site.getId());
                    fetchedGroup.setMemberType(apiGroupProfileResponse.getMemberTypeValue());
                    SiteGroupManager.save(fetchedGroup);

                    SiteSetting siteSetting = new SiteSetting();
                    siteSetting.setKey(apiGroupProfileResponse.getProfile().getId());
                    siteSetting.setType(apiGroupProfileResponse.getMemberTypeValue());
                    siteSetting.setSiteId(site.getId());
                    siteSetting.setValue(site.getSiteUserId());
                    siteSetting.setUpdateTime(0L);
                    SiteGroupMemberManager.save(siteSetting);
                    group = fetchedGroup;
                }
                return group;
            }

            @Override
            protected void onSuccess(SiteGroup response) {
                if (mView!=null) {
                    mView.onLoadGroupProfileSuccess(response);
                }
            }

            @Override
            protected void onFailure(TaskException e) {

            }
        });
    }

    @Override
    public void loadUserProfile(final String userId, final Site site) {
        AsyncTaskManager.execute("api.friend.profile", new AsyncTaskManager.BaseTask<Void, Void, SiteUser>() {
            @Override
            protected SiteUser executeTask(Void... params) {
                // A user already stored for this site and user id is returned directly. Otherwise
                // the friend profile is fetched and upserted for this site, with the mute flag
                // from the reply set through setMute2.
                SiteUser siteUser = SiteUserManager.getSiteUser(site.getId(), userId);
                if (siteUser == null) {
                    ApiFriendProfile.ApiFriendProfileResponse response = SiteClient.create(site).getFriendApi().getFriendProfile(userId);
                    SiteUser user = new SiteUser(response.getProfile().getProfile());
                    user.setMute2(response.getProfile().getMute());
                    //update db
                    SiteUserManager.upsertSiteUser(user, site);
                    siteUser = user;
                }

                return siteUser;
            }

            @Override
            protected void onSuccess(SiteUser response) {
                if (mView!=null) {
                    mView.onLoadUserProfileSuccess(response);
                }
            }

            @Override
            protected void onFailure(TaskException e) {

            }
        });
    }
}
