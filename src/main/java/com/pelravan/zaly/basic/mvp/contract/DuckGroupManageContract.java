/*
 * Contract for group administration: the Presenter renames a group, sets its admins and join
 * permission, and removes members, each by Site and group id. Every request has its own success
 * and failure callback on the View. The three update requests report an ApiGroupUpdateResponse and
 * removal reports an ApiGroupRemoveMemberResponse; failures carry a TaskException.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.core.Group;
import com.bralavex.proto.site.ApiGroupRemoveMember;
import com.bralavex.proto.site.ApiGroupUpdate;

import java.util.List;

public class DuckGroupManageContract {

    public interface View extends BaseView {

        void onChangeGroupNameSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response);

        void onChangeGroupNameFailed(TaskException e);

        void onSetGroupAdminsFailed(TaskException e);

        void onSetGroupAdminsSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response);

        void onSetGroupPermissJoinFailed(TaskException e);

        void onSetGroupPermissJoinSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response);

        void onRemoveGroupMembersFailed(TaskException e);

        void onRemoveGroupMembersSuccess(ApiGroupRemoveMember.ApiGroupRemoveMemberResponse response);
    }

    public interface Presenter {

        /**
         * The full list of admin ids goes in one call, not one id per call.
         */
        void setGroupAdmins(Site site, String groupId, List<String> adminIds);

        void changeGroupName(Site site, String groupId, String groupName);

        void setGroupPermissJoin(Site site, String groupId, Group.GroupJoinPermissionType type);

        void removeGroupMembers(Site site, String groupId, List<String> removeUserIds);
    }
}
