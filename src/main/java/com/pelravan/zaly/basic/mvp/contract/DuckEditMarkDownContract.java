/*
 * Contract for updating a group's description: the Presenter sends the text with a
 * Group.GroupDescriptionType, and the View receives the group-update response or a TaskException.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.core.Group;
import com.bralavex.proto.site.ApiGroupUpdate;

public class DuckEditMarkDownContract {
    public interface View extends BaseView {

        /**
         * This is the same ApiGroupUpdate response type that the name and admin changes in
         * DuckGroupManageContract report.
         */
        void onChangeGroupDescSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response);

        void onChangeGroupDescFailed(TaskException e);

    }

    public interface Presenter {

        void changeGroupDesc(Site site, String groupId, String groupDesc, Group.GroupDescriptionType type);

    }
}
