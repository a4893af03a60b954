/*
 * Contract for a group chat screen. Only init takes a Site object; the other requests pass a group
 * id, a SiteGroup, a File or a site address string. The Presenter loads messages, plugins and
 * audio files, uploads files for a message, and changes admins, members and speakers. The View
 * gets the results, with a TaskException on each failure.
 */
package com.pelravan.zaly.basic.mvp.contract;

import android.graphics.drawable.AnimationDrawable;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.bean.GroupMessageBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.site.ApiGroupRemoveMember;
import com.bralavex.proto.site.ApiGroupSetSpeaker;
import com.bralavex.proto.site.ApiGroupUpdate;

import java.io.File;
import java.util.List;

public class DuckGroupMessageContract {

    public interface View extends BaseView {

        void onLoadMessageSuccess(List<GroupMessageBean> list);

        void onLoadPluginsSuccess(List<SitePlugin> sitePlugins);

        /**
         * The File comes back with the same kinds of drawable and id arguments that
         * loadAudioMessageFile takes.
         */
        void onLoadAudioMessageFileSuccess(File file, AnimationDrawable animationDrawable, String id);

        /**
         * Failure carries the same SiteGroupMessage along with the TaskException, so the view can
         * tell which send failed.
         */
        void sendFileToServerSuccess(String groupId, SiteGroupMessage message);

        void sendFileToServerFailed(TaskException e, SiteGroupMessage message);

        void onCancleGroupAdminsFailed(TaskException e);

        void onSetGroupAdminsSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response);

        void onSetGroupAdminsFailed(TaskException e);

        void onRemoveGroupMembersFailed(TaskException e);

        void onRemoveGroupMembersSuccess(ApiGroupRemoveMember.ApiGroupRemoveMemberResponse response);

        void onAddGroupSpeakFailed(TaskException e);

        void onAddGroupSpeakSuccess(SiteGroup siteGroup);

        void onCancleGroupAdminsSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response);
    }

    public interface Presenter {

        void init(Site site);

        /**
         * This uses the same int isUp and timeSlice pair as DuckU2MessageContract.loadMessage,
         * which takes a user id in place of the SiteGroup.
         */
        void loadMessage(SiteGroup siteGroup, int isUp, int timeSlice);

        void addRoomIfNeed(String site, String siteAddress);

        void loadMessagePlugin();

        /**
         * The order is cacheFile, url, id; DuckU2MessageContract takes id before the URL, so two
         * Strings can be swapped without a compile error.
         */
        void loadAudioMessageFile(File cacheFile, String url, String id, AnimationDrawable drawable);

        void sendFileToServer(File file, Net.FileType type, SiteGroupMessage siteGroupMessage);

        void loadGroupProfile(String currentGroupId);

        void setGroupAdmins(String currentGroupId, List<String> ids);

        /**
         * Cancelling admins has its own onCancle callbacks but shares the ApiGroupUpdateResponse
         * type with setGroupAdmins.
         */
        void cancelGroupAdmins(String currentGroupId, List<String> ids);

        void removeGroupMembers(String currentGroupId, List<String> ids);

        void setGroupSpeak(String currentGroupId, String currentSiteAddress, ApiGroupSetSpeaker.SetSpeakerType speakerType);
    }

}
