/*
 * Drives a one-to-one chat screen: init stores the Site, and every other method reads it, so init
 * must run before any of them. Each remote or database step runs inside an AsyncTaskManager task.
 * The task's executeTask does the work, and its onSuccess or onFailure hands the result to mView,
 * which is checked for null each time. Uploads, message pages, sender profiles, chat plugins and
 * voice-note files all go through a SiteClient built for that Site on each call.
 */
package com.pelravan.zaly.basic.mvp;

import android.graphics.drawable.AnimationDrawable;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckU2MessageContract;
import com.pelravan.zaly.basic.profile.ProfileCallback;
import com.pelravan.zaly.basic.profile.ProfileLoader;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.dao.SiteRoomManager;
import com.pelravan.zaly.db.dao.SiteU2MessageManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.db.model.SiteU2Message;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AppLog;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.blankj.utilcode.util.FileIOUtils;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.core.Plugin;
import com.bralavex.proto.site.ApiFileDownload;
import com.bralavex.proto.site.ApiFileUpload;
import com.bralavex.proto.site.ApiFriendProfile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DuckU2MessagePresenter extends BasePresenter<DuckU2MessageContract.View> implements DuckU2MessageContract.Presenter {
    /**
     * Set only by init and null until then; every task below dereferences it.
     */
    private Site site;

    @Override
    public void init(Site site) {
        this.site = site;
    }

    @Override
    public void sendFileToServer(File temFile, Net.FileType fileType, SiteU2Message message) {
        // Runs under the task key "api.file.upload". Before uploading, addRoomIfNeed records the
        // conversation locally for the message's friend id and remark; it logs and swallows any
        // failure there, so that step never stops the upload.
        AsyncTaskManager.<Void, Void, ApiFileUpload.ApiFileUploadResponse>execute("api.file.upload", new AsyncTaskManager.BaseTask<Void, Void, ApiFileUpload.ApiFileUploadResponse>() {
            @Override
            protected ApiFileUpload.ApiFileUploadResponse executeTask(Void... voids) {
                addRoomIfNeed(message.getFriendId(), message.getRemark());
                // The whole file is read into memory and sent in one request. The message is
                // carried through to both callbacks so the view can tie the returned file id, or
                // the error, to the message it belongs to.
                return SiteClient.create(site).getFileApi().
                        uploadFile(FileIOUtils.readFile2BytesByChannel(temFile), fileType, true);
            }

            @Override
            protected void onSuccess(ApiFileUpload.ApiFileUploadResponse apiFileUploadResponse) {
                if (mView != null) {
                    mView.sendFileToServerSuccess(apiFileUploadResponse.getFileId(), message);
                }
            }

            @Override
            protected void onFailure(TaskException exception) {
                if (mView != null) {
                    mView.sendFileToServerFailed(exception, message);
                }
            }
        });
    }

    /**
     * 获取设备本地消息记录
     */
    @Override
    public void loadMessage(int offset, int num, final String toUserId) {
        AsyncTaskManager.<Void, Void, List<U2MessageBean>>execute("db.load.u2message", new AsyncTaskManager.BaseTask<Void, Void, List<U2MessageBean>>() {
            @Override
            protected List<U2MessageBean> executeTask(Void... voids) {
                // Reads one page of stored messages for this conversation, with offset and num
                // passed straight to the database query. Each row becomes a U2MessageBean holding
                // the message, its sender and a show-time flag.
                List<SiteU2Message> siteU2MessageList = SiteU2MessageManager.listMessages(site, toUserId, offset, num);
                List<U2MessageBean> itemBeanList = new ArrayList<>();
                for (int i = 0; i < siteU2MessageList.size(); i++) {
                    SiteU2Message siteU2Message = siteU2MessageList.get(i);
                    U2MessageBean itemBean = new U2MessageBean();
                    itemBean.setMessage(siteU2Message);
                    SiteUser user = SiteUserManager.getSiteUser(site.getId(), siteU2Message.getFromUserId());
                    // A sender missing from the local user table is fetched from the server inside
                    // the loop and upserted, so later pages find it locally. If that profile call
                    // throws, the exception leaves executeTask and no page is returned.
                    if (user == null) {
                        AppLog.warn("this user is null, need load in net");
                        ApiFriendProfile.ApiFriendProfileResponse friendProfileResponse = SiteClient.create(site).getFriendApi().getFriendProfile(siteU2Message.getFromUserId());
                        user = new SiteUser(friendProfileResponse.getProfile().getProfile());
                        SiteUserManager.upsertSiteUser(user, site);
                    }
                    itemBean.setFromUser(user);
                    itemBeanList.add(itemBean);
                    // The time is shown on the last item, and on any item whose time is at least 3
                    // minutes (180000 ms) greater than the next item's. For example, 1,000,000 and
                    // 800,000 differ by 200,000, so the first shows its time; 900,000 and 800,000
                    // differ by 100,000, so it does not. A negative gap never counts.
                    if (i == siteU2MessageList.size() - 1) {
                        //最后一条
                        itemBean.setShowTime(true);
                    } else {
                        long current = siteU2MessageList.get(i).getMsgTime();
                        long next = siteU2MessageList.get(i + 1).getMsgTime();
                        if (current - next >= 3 * 60 * 1000) {
                            itemBean.setShowTime(true);
                        }
                    }
                }
                return itemBeanList;
            }

            @Override
            protected void onSuccess(List<U2MessageBean> itemBeanList) {
                if (mView != null) {
                    // A null or empty page goes to onLoadMessageEmpty rather than
                    // onLoadMessageSuccess, so the view gets exactly one of the two calls.
                    if (itemBeanList == null || itemBeanList.isEmpty()) {
                        mView.onLoadMessageEmpty();
                    } else {
                        mView.onLoadMessageSuccess(itemBeanList);
                    }
                }
            }

            @Override
            protected void onFailure(TaskException exception) {

            }
        });
    }


    @Override
    public void addRoomIfNeed(String fid, String remark) {
        try {
            // Any exception is logged through DuckLog and not rethrown, so callers such as the
            // upload task carry on regardless.
            SiteRoomManager.updateFromSite(site.getId(), fid, remark);
        } catch (Exception e) {
            DuckLog.error(e);
        }
    }

    /**
     * 获取用户信息
     */
    @Override
    public void loadUserProfile(String userId) {
        // ProfileLoader does the fetch. Its callback sends a non-null user to
        // onLoadUserProfileSuccess and a null one to onTaskError with a fixed key and message.
        ProfileLoader profileLoader = new ProfileLoader(new ProfileCallback<SiteUser>() {
            @Override
            public void doAfter(SiteUser siteUser) {
                if (siteUser != null) {
                    if (mView != null) {
                        mView.onLoadUserProfileSuccess(siteUser);
                    }
                } else {
                    if (mView != null) {
                        mView.onTaskError("error.alert", "get friend profile error");
                    }
                }
            }
        });
        profileLoader.fetchProfile(site, userId);
    }

    @Override
    public void loadMessagePlugin() {
        AsyncTaskManager.<Void, Void, List<SitePlugin>>execute("api.plugin.list", new AsyncTaskManager.BaseTask<Void, Void, List<SitePlugin>>() {
            @Override
            protected List<SitePlugin> executeTask(Void... voids) {
                List<SitePlugin> plugins = new ArrayList<>();
                // Asks the server for plugins of usage type PluginUsageU2Message and wraps each
                // profile with this Site. The list is built fresh on every call and handed to
                // onLoadPluginsSuccess.
                List<Plugin.PluginProfile> temps = SiteClient.create(site).getPluginApi().listPlugins(Plugin.PluginUsageType.PluginUsageU2Message).getListList();
                for (Plugin.PluginProfile p : temps) {
                    plugins.add(new SitePlugin(p, site));
                }
                return plugins;
            }

            @Override
            protected void onSuccess(List<SitePlugin> sitePluginList) {
                if (mView != null) {
                    mView.onLoadPluginsSuccess(sitePluginList);
                }
            }

            @Override
            protected void onFailure(TaskException exception) {

            }
        });
    }

    @Override
    public void loadAudioMessageFile(File file, String url, String msgId, AnimationDrawable animationDrawable) {
        AsyncTaskManager.<Void, Void, File>execute("api.file.download", new AsyncTaskManager.BaseTask<Void, Void, File>() {
            @Override
            protected File executeTask(Void... voids) {
                // The download happens only when the file is absent, so a file already on disk is
                // returned as it is without asking the server.
                if (!file.exists()) {
                    ApiFileDownload.ApiFileDownloadResponse downloadResponse = SiteClient.create(site).getFileApi().downloadFile(url, false, msgId);
                    FileIOUtils.writeFileFromBytesByChannel(file, downloadResponse.getFile().toByteArray(), true);
                }
                return file;
            }

            @Override
            protected void onSuccess(File result) {
                if (mView != null) {
                    // The AnimationDrawable and msgId pass through unchanged so the view can act
                    // on the item that asked for the audio.
                    mView.onLoadAudioMessageFileSuccess(result, animationDrawable, msgId);
                }
            }

            @Override
            protected void onFailure(TaskException exception) {

            }
        });
    }
}
