/*
 * Loads the chat room list for a site on a background task and hands it to the attached view.
 * loadRoomDatas reads the stored rooms and pairs each with a local group or user record. When the
 * record is missing and the device is online, it fetches the profile from the site and saves it,
 * so later loads find it locally. The finished list reaches the view through onSuccess, and errors
 * through onFailure; both check first that a view is still attached.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.MessageContract;
import com.pelravan.zaly.bean.RoomBean;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteRoomManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteNotice;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.util.NetUtils;
import com.bralavex.proto.site.ApiFriendProfile;
import com.bralavex.proto.site.ApiGroupProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the chat room list for a site by pairing each stored room with its group or user record.
 * Rooms the site answers without a group or user are removed from storage.
 */
public class ChatRoomPresenter extends BasePresenter<MessageContract.View>
        implements MessageContract.Presenter {

    @Override
    public void loadRoomDatas(final Site site) {
        final String TAG = "load.db.and.net";
        // Any load still registered under this tag is cancelled before the new one is queued, so
        // repeated calls do not leave several room loads pending at once.
        AsyncTaskManager.cancelTasks(TAG);
        AsyncTaskManager.execute(TAG, new AsyncTaskManager.BaseTask<Void, Void, List<RoomBean>>() {
            @Override
            protected List<RoomBean> executeTask(Void... params) {
                // Only rooms that end up with a group or a user are added here, so this list can
                // be shorter than the stored room list.
                List<RoomBean> roomBeanDatas = new ArrayList<>();
                List<SiteNotice> sSiteRooms = SiteRoomManager.listRooms(site.getSiteId());
                for (SiteNotice room : sSiteRooms) {
                    RoomBean result = new RoomBean();
                    result.setRoom(room);
                    // The title doubles as the key: for type 0 it is passed as the group code, and
                    // for every other type it is passed as the user id of a one-to-one chat.
                    if (room.getNoticeType() == 0) { // 群聊
                        SiteGroup group = SiteGroupManager.findBySiteAndCode(site.getSiteId(), room.getTitle());
                        if (group == null) {
                            // When offline the group stays null and the room is left out of
                            // this list, but kept.
                            if (NetUtils.isConnected()) {
                                // The network is hit only for rooms with no local group. The
                                // fetched group is stamped with this site's id and the caller's
                                // member type before it is saved, so the next load takes the local
                                // path.
                                ApiGroupProfile.ApiGroupProfileResponse response = SiteClient.create(site)
                                        .getAccountApi().getGroupProfile(room.getTitle());
                                if (response != null) {
                                    group = new SiteGroup(response);
                                    group.setSiteId(site.getSiteId());
                                    group.setMemberType(response.getMemberTypeValue());
                                    SiteGroupManager.save(group);
                                } else {
                                    // A null response means the site has no such group, so the
                                    // room row is removed. The group stays null and the room is
                                    // skipped below.
                                    SiteRoomManager.deleteRoom(site.getSiteId(), room.getTitle());
                                }
                            }
                        }
                        result.setGroup(group);
                    } else {   //单聊
                        // Same local-then-network order as the group branch, keyed by the room
                        // title as a user id.
                        SiteUser user = SiteUserManager.getSiteUser(site.getSiteId(), room.getTitle());
                        if (user == null) {
                            if (NetUtils.isConnected()) {
                                ApiFriendProfile.ApiFriendProfileResponse response = SiteClient.create(site)
                                        .getFriendApi().getFriendProfile(room.getTitle());
                                if (response != null) {
                                    // The user comes from the profile nested inside the response,
                                    // while the mute flag comes from the outer profile wrapper.
                                    user = new SiteUser(response.getProfile().getProfile());
                                    user.setMute2(response.getProfile().getMute());
                                    SiteUserManager.upsertSiteUser(user, site);
                                } else {
                                    // As for groups, a null profile response removes the stored
                                    // room.
                                    SiteRoomManager.deleteRoom(site.getSiteId(), room.getTitle());
                                }
                            }
                        }
                        result.setUser(user);
                    }
                    // Any room whose group or user was neither stored locally nor fetched is left
                    // out of the list; it was deleted above only when the site answered without it.
                    if (result.getGroup() != null || result.getUser() != null) {
                        roomBeanDatas.add(result);
                    }
                }
                return roomBeanDatas;
            }

            @Override
            protected void onSuccess(List<RoomBean> result) {
                // A null list is dropped without calling the view. executeTask always builds a
                // list, so in practice only the view check matters.
                if (mView != null && result != null) {
                    mView.onLoadRoomDatasSuccess(result);
                }
            }
            @Override
            protected void onFailure(TaskException taskException) {
                if (mView != null) {
                    mView.onLoadRoomDatasFailed(taskException);
                }
            }
        });
    }
}
