/*
 * Runs the group chat screen's background work for one site: uploading attachments, paging stored
 * messages, fetching voice clips, loading plugins and the group profile, and member actions such
 * as removal, admin changes and speaker lists. Each task-based method hands an
 * AsyncTaskManager.BaseTask to AsyncTaskManager.execute under a name. The task's executeTask makes
 * the SiteClient call and any local database writes, and its onSuccess or onFailure passes the
 * outcome to mView when mView is not null. All of them read the site field, so init must be called
 * first. addRoomIfNeed is the only method that runs directly, and sendFileToServer calls it inside
 * its task before uploading.
 */
package com.pelravan.zaly.basic.mvp;

import android.graphics.drawable.AnimationDrawable;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckGroupMessageContract;
import com.pelravan.zaly.bean.GroupMessageBean;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteGroupMemberManager;
import com.pelravan.zaly.db.dao.SiteGroupMessageManager;
import com.pelravan.zaly.db.dao.SiteRoomManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileIOUtils;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.core.Plugin;
import com.bralavex.proto.site.ApiFileDownload;
import com.bralavex.proto.site.ApiFileUpload;
import com.bralavex.proto.site.ApiGroupProfile;
import com.bralavex.proto.site.ApiGroupRemoveMember;
import com.bralavex.proto.site.ApiGroupSetSpeaker;
import com.bralavex.proto.site.ApiGroupUpdate;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DuckGroupMessagePresenter extends BasePresenter<DuckGroupMessageContract.View> implements DuckGroupMessageContract.Presenter {
    /**
     * Site that every request and database lookup uses. Only init sets it, and every other method
     * reads it, including addRoomIfNeed through site.getSiteId().
     */
    private Site site;

    @Override
    public void init(Site site) {
        this.site = site;
    }

    @Override
    public void sendFileToServer(File file, Net.FileType fileType, SiteGroupMessage msg) {
        AsyncTaskManager.execute("api.file.upload", new AsyncTaskManager.BaseTask<Void, Void, ApiFileUpload.ApiFileUploadResponse>() {
            @Override
            protected ApiFileUpload.ApiFileUploadResponse executeTask(Void... voids) {
                // The room is registered before the upload, so a failure there is only logged by
                // addRoomIfNeed and the upload still goes ahead.
                addRoomIfNeed(msg.getRoomId(), msg.getSiteServer());
                SiteClient siteClient = SiteClient.create(site);
                // The whole file is read into memory as one byte array and sent with the given
                // fileType.
                return siteClient.getFileApi().uploadFile(FileIOUtils.readFile2BytesByChannel(file), fileType, true);
            }

            @Override
            protected void onSuccess(ApiFileUpload.ApiFileUploadResponse response) {
                if (mView != null) {
                    // The file id from the response goes back together with the same msg object
                    // the caller passed in, and the failure callback likewise returns that msg
                    // with the exception.
                    mView.sendFileToServerSuccess(response.getFileId(), msg);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.sendFileToServerFailed(e, msg);
                }
            }
        });
    }

    @Override
    public void loadMessage(SiteGroup group, int offset, int count) {
        AsyncTaskManager.execute("db.load.groupmessage", new AsyncTaskManager.BaseTask<Void, Void, List<GroupMessageBean>>() {
            @Override
            protected List<GroupMessageBean> executeTask(Void... voids) {
                // Loads one page of stored messages, count rows from offset, and wraps each in a
                // GroupMessageBean whose showTime flag is set by comparing it with the next entry
                // in the page.
                List<SiteGroupMessage> resultMsgs = SiteGroupMessageManager.listGroupMessages(site, group, offset, count);
                List<GroupMessageBean> messageList = new ArrayList();
                SiteGroupMessage message = null;
                for (int i = 0; i < resultMsgs.size(); i++) {
                    message = resultMsgs.get(i);
                    GroupMessageBean messageBean = new GroupMessageBean();
                    messageBean.setMessage(message);
                    if (i == (resultMsgs.size() - 1)) {//最后一条消息
                        messageBean.setShowTime(true);
                    } else {
                        SiteGroupMessage lastMsg = resultMsgs.get(i + 1);
                        // A bean shows its time when its msgTime is at least 180000 greater than
                        // the next entry's. With msgTimes 500000, 400000 and 100000, index 0 gives
                        // a difference of 100000 and is not flagged, index 1 gives 300000 and is
                        // flagged, and index 2 is last and always flagged. A page whose times rise
                        // with the index gives negative differences, so only its last entry is
                        // flagged.
                        if ((message.getMsgTime() - lastMsg.getMsgTime()) >= 180000) {
                            messageBean.setShowTime(true);
                        }
                    }

                    messageList.add(messageBean);
                }
                return messageList;
            }

            @Override
            protected void onSuccess(List<GroupMessageBean> messageList) {
                if (mView == null) {
                    return;
                }
                // A null or empty page produces no view call at all, and failures are not reported
                // to the view either.
                if (messageList != null && !messageList.isEmpty()) {
                    mView.onLoadMessageSuccess(messageList);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
            }
        });
    }

    @Override
    public void addRoomIfNeed(String roomId, String siteServer) {
        try {
            // Runs directly on the caller's thread rather than in a task. Any exception from
            // SiteRoomManager.updateFromSystem is logged and swallowed, so callers never see this
            // method fail.
            SiteRoomManager.updateFromSystem(site.getSiteId(), roomId, siteServer);
        } catch (Exception e) {
            DuckLog.error(e);
        }
    }

    /**
     * 在群中删除某些人
     */
    @Override
    public void removeGroupMembers(String groupID, List<String> UserID) {
        AsyncTaskManager.execute("api.group.removeMember",
                new AsyncTaskManager.BaseTask<Void, Void, ApiGroupRemoveMember.ApiGroupRemoveMemberResponse>() {
                    @Override
                    protected ApiGroupRemoveMember.ApiGroupRemoveMemberResponse executeTask(Void... voids) {
                        // Asks the site to remove the given users, and no local member rows change
                        // here. The view hears of success only when the response is not null.
                        ApiGroupRemoveMember.ApiGroupRemoveMemberResponse response =
                                SiteClient.create(site).getAccountApi().removeMembers(groupID, UserID);
                        return response;
                    }

                    @Override
                    protected void onSuccess(ApiGroupRemoveMember.ApiGroupRemoveMemberResponse response) {
                        if (mView != null && response != null) {
                            mView.onRemoveGroupMembersSuccess(response);
                        }
                    }

                    @Override
                    protected void onFailure(TaskException e) {
                        if (mView != null) {
                            mView.onRemoveGroupMembersFailed(e);
                        }
                    }
                });
    }

    /**
     * 设置管理员
     */
    @Override
    public void setGroupAdmins(String groupID, List<String> UserID) {

        AsyncTaskManager.execute("api.group.update",
                new AsyncTaskManager.BaseTask<Void, Void, ApiGroupUpdate.ApiGroupUpdateResponse>() {
                    @Override
                    protected ApiGroupUpdate.ApiGroupUpdateResponse executeTask(Void... voids) {
                        // Adds the users as admins on the site with WriteAdd. Local member rows
                        // are updated only after a non-null response.
                        ApiGroupUpdate.ApiGroupUpdateResponse response =
                                SiteClient.create(site).getAccountApi().updateGroupAdmins(groupID, UserID, Net.DataWriteType.WriteAdd);

                        if (response != null) {
                            // Each listed user's stored member row gets type 2. Users with no
                            // stored row for this group and site are skipped, not created.
                            for (String setAdminId : UserID) {
                                SiteSetting siteSetting = SiteGroupMemberManager.findMember(groupID, site.getSiteId(), setAdminId);
                                if (siteSetting != null) {
                                    siteSetting.setType(2);
                                    SiteGroupMemberManager.save(siteSetting);
                                }
                            }
                        }

                        return response;
                    }

                    @Override
                    protected void onSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response) {
                        if (mView != null && response != null) {
                            mView.onSetGroupAdminsSuccess(response);
                        }
                    }

                    @Override
                    protected void onFailure(TaskException e) {
                        if (mView != null) {
                            mView.onSetGroupAdminsFailed(e);
                        }
                    }
                });
    }

    /**
     * 取消管理员
     */
    @Override
    public void cancelGroupAdmins(String groupID, List<String> UserID) {
        AsyncTaskManager.execute("api.group.update",
                new AsyncTaskManager.BaseTask<Void, Void, ApiGroupUpdate.ApiGroupUpdateResponse>() {
                    @Override
                    protected ApiGroupUpdate.ApiGroupUpdateResponse executeTask(Void... voids) {

                        // Removes the users as admins on the site. No write type is passed here,
                        // unlike setGroupAdmins.
                        ApiGroupUpdate.ApiGroupUpdateResponse response =
                                SiteClient.create(site).getAccountApi().deleteGroupAdmins(groupID, UserID);

                        if (response != null) {
                            // After a non-null response, each listed user's stored member row is
                            // set to type 1. Users without a stored row are skipped.
                            for (String cancleAdminsId : UserID) {
                                SiteSetting siteSetting = SiteGroupMemberManager.findMember(groupID, site.getSiteId(), cancleAdminsId);
                                if (siteSetting != null) {
                                    siteSetting.setType(1);
                                    SiteGroupMemberManager.save(siteSetting);
                                }
                            }
                        }
                        return response;

                    }

                    @Override
                    protected void onSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response) {

                        if (mView != null && response != null) {
                            mView.onCancleGroupAdminsSuccess(response);
                        }
                    }

                    @Override
                    protected void onFailure(TaskException e) {
                        if (mView != null) {
                            mView.onCancleGroupAdminsFailed(e);
                        }
                    }
                });
    }

    @Override
    public void loadAudioMessageFile(File file, String fileId, String msgId, AnimationDrawable drawable) {
        AsyncTaskManager.execute("api.file.download", new AsyncTaskManager.BaseTask<Void, Void, File>() {
            @Override
            protected File executeTask(Void... voids) {
                if (!file.exists()) {//如果文件已经存在，则不走这里
                    // A download happens only when the file is missing, and its bytes are written
                    // to that same path. An existing file is returned as it is, with no check of
                    // its contents.
                    ApiFileDownload.ApiFileDownloadResponse response = SiteClient
                            .create(site)
                            .getFileApi()
                            .downloadFile(fileId, true, msgId);
                    FileIOUtils.writeFileFromBytesByChannel(file, response.getFile().toByteArray(), true);
                }
                return file;
            }

            @Override
            protected void onSuccess(File response) {
                if (mView != null) {
                    // The task itself never uses drawable or msgId; both are passed back unchanged
                    // with the file.
                    mView.onLoadAudioMessageFileSuccess(response, drawable, msgId);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
            }
        });
    }

    @Override
    public void setGroupSpeak(String groupId, String userId, ApiGroupSetSpeaker.SetSpeakerType type) {
        AsyncTaskManager.execute("api.group.setSpeaker", new AsyncTaskManager.BaseTask<Void, Void, SiteGroup>() {
            @Override
            protected SiteGroup executeTask(Void... voids) {
                // The single userId is wrapped in a one-item list for setSpeakers. The task
                // returns the stored group after its speaker list is replaced. It returns null
                // when the response is null or when no group with this id is stored for the site.
                ApiGroupSetSpeaker.ApiGroupSetSpeakerResponse response =
                        SiteClient.create(site).getAccountApi().setSpeakers(groupId, Arrays.asList(userId), type);

                SiteGroup group = null;
                if (response != null) {
                    group = SiteGroupManager.findBySiteAndCode(site.getSiteId(), groupId);
                    // The stored group takes the speaker list the site returns.
                    if (group != null) {
                        // The speaker ids are stored as a JSON array string, so ids u1 and u2
                        // become ["u1","u2"].
                        group.setSpeakers(JSON.toJSONString(response.getSpeakerUserIdsList()));
                        SiteGroupManager.save(group);
                    }
                }
                return group;
            }

            @Override
            protected void onSuccess(SiteGroup group) {
                if (mView != null) {
                    // This success call is the same for every SetSpeakerType, and it also fires
                    // with a null group when nothing was stored.
                    mView.onAddGroupSpeakSuccess(group);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onAddGroupSpeakFailed(e);
                }
            }
        });
    }

    @Override
    public void loadMessagePlugin() {
        AsyncTaskManager.execute("api.plugin.list", new AsyncTaskManager.BaseTask<Void, Void, List<SitePlugin>>() {

            @Override
            protected List<SitePlugin> executeTask(Void... voids) {
                List<SitePlugin> sitePlugins = new ArrayList<>();
                // Asks the site for the plugins whose usage type is group message and turns each
                // profile into a SitePlugin tied to this site, keeping the order the site
                // returned.
                for (Plugin.PluginProfile pluginProfile : SiteClient.create(site).getPluginApi()
                        .listPlugins(Plugin.PluginUsageType.PluginUsageGroupMessage).getListList()) {
                    SitePlugin sitePulgin = new SitePlugin(pluginProfile, site);
                    sitePlugins.add(sitePulgin);
                }
                return sitePlugins;
            }

            @Override
            protected void onSuccess(List<SitePlugin> response) {
                if (mView != null) {
                    // The view gets the list even when it is empty. Failures are not reported to
                    // it.
                    mView.onLoadPluginsSuccess(response);
                }

            }

            @Override
            protected void onFailure(TaskException e) {

            }
        });
    }

    @Override
    public void loadGroupProfile(String groupId) {
        AsyncTaskManager.execute("api.group.profile",
                new AsyncTaskManager.BaseTask<Void, Void, ApiGroupProfile.ApiGroupProfileResponse>() {
                    @Override
                    protected ApiGroupProfile.ApiGroupProfileResponse executeTask(Void... voids) {
                        // Fetches the group profile and stores the group row with the response's
                        // member type. It also stores a member row whose key is the group id,
                        // whose value is this site's own user id, whose type is that same member
                        // type and whose update time is 0. Both callbacks are empty, so these
                        // local saves are the only effect of a successful call.
                        ApiGroupProfile.ApiGroupProfileResponse response = SiteClient.create(site).getAccountApi().getGroupProfile(groupId);

                        //保存该group到数据库中，对于新加入的群
                        SiteGroup group = new SiteGroup(response);
                        group.setSiteId(site.getSiteId());
                        group.setMemberType(response.getMemberTypeValue());
                        SiteGroupManager.save(group);
                        SiteSetting siteSetting = new SiteSetting();
                        siteSetting.setKey(response.getProfile().getId());
                        siteSetting.setType(response.getMemberTypeValue());
                        siteSetting.setSiteId(site.getSiteId());
                        siteSetting.setValue(site.getSiteUserId());
                        siteSetting.setUpdateTime(0L);
                        //保存该群成员
                        SiteGroupMemberManager.save(siteSetting);
                        return response;
                    }

                    @Override
                    protected void onSuccess(ApiGroupProfile.ApiGroupProfileResponse response) {
                    }

                    @Override
                    protected void onFailure(TaskException e) {
                    }

                });
    }

}
