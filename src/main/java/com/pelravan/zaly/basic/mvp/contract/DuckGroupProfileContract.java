/*
 * Contract for a group's profile screen: the Presenter loads the profile and members, sets mute,
 * quits or dissolves the group, and invites friends, all by Site and group id. Each request has a
 * success and failure pair on the View. Failures carry a TaskException, except the invite, which
 * reports code and message strings.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.site.ApiGroupInvite;
import com.bralavex.proto.site.ApiGroupProfile;

import java.util.List;

public class DuckGroupProfileContract {

    public interface View extends BaseView {

        void onLoadGroupProfieSuccess(ApiGroupProfile.ApiGroupProfileResponse response);

        void onLoadGroupProfieFailed(TaskException e);

        /**
         * The size comes as a separate int, and the interface does not tie it to list.size().
         */
        void onLoadGroupMembersSuccess(List<SiteSetting> list, int size);

        void onLoadGroupMembersFailed(TaskException e);

        void onSetGroupMuteSuccess();

        void onSetGroupMuteFailed(TaskException e);

        void onQuitGroupSuccess();

        void onQuitGroupSuccessFailed(TaskException e);

        void onDissolveGroupSuccess();

        void onDissolveGroupFailed(TaskException e);

        void onInviteFriendsToGroupSuccess(ApiGroupInvite.ApiGroupInviteResponse response);

        void onInviteFriendsToGroupFailed(String code, String msg);

    }

    public interface Presenter {

        void loadGroupProfile(Site site, String groupId);

        void loadGroupMembers(Site site, String groupId, boolean isManager);

        void setGroupMute(Site site, String groupId, boolean mute);

        void quitGroup(Site site, String groupId);

        void dissolveGroup(Site site, String groupId);

        void inviteFriendToGroup(Site site, String groupId, List<String> invites);
    }

}
