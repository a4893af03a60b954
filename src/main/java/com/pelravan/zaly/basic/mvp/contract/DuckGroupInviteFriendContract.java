/*
 * Contract for inviting friends to a group. The Presenter loads the group's members and the
 * friends not yet in it, each paged by limit and offset. The View gets DuckGroupMemberBean lists,
 * a failure for each load, and one shared empty callback.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.bean.DuckGroupMemberBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.exceptions.TaskException;

import java.util.List;

public class DuckGroupInviteFriendContract {

    public interface View extends BaseView {

        void onLoadGroupMenmersSuccess(List<DuckGroupMemberBean> groupMembers);

        void onLoadGroupMenmersFailed(TaskException e);

        void onLoadFriendUNJoinGroupSuccsess(List<DuckGroupMemberBean> inviteMembers);

        void onLoadFriendUNJoinGroupFailed(TaskException e);

        void onLoadEmpty();

    }

    public interface Presenter {

        /**
         * Here isManager is an int, while DuckGroupProfileContract.loadGroupMembers takes a
         * boolean with the same name.
         */
        void loadGroupMembers(Site site, String groupId, int limit, int offset, int isManager);

        void loadFriendUNJoinGroup(Site site, String groupId, int limit, int offset);

    }

}
