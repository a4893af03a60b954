/*
 * Contract for a paged group member list: the Presenter loads members by group id, limit and
 * offset, and the View receives SiteSetting entries, a TaskException, or a separate empty signal.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.network.exceptions.TaskException;

import java.util.List;

public class DuckGroupMembersDetailContract {

    public interface View extends BaseView {

        void onLoadGroupMembersSuccess(List<SiteSetting> siteSettings);

        void onLoadGroupMembersFailed(TaskException e);

        void onLoadGroupMembersEmpty();
    }

    public interface Presenter {

        void loadGroupMembersList(Site site, String groupId, int limit, int offset);

    }

}
