/*
 * Contract for listing a site's groups. getGroupListFromDb and getGroupList share the same paging
 * arguments and report through one View with success, failure and empty callbacks.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.network.exceptions.TaskException;

import java.util.List;

public class DuckGroupChatListContract {
    public interface View extends BaseView {

        void onGetGroupListSuccess(List<SiteGroup> siteGroups);

        void onGetGroupListFailed(TaskException e);

        void onGetGroupListEmpty();
    }

    public interface Presenter {

        /**
         * This takes limit before offset, whereas ContactsContract.loadFriendList takes offset
         * before count, so the argument order must not be copied between them.
         */
        void getGroupListFromDb(Site site, int limit, int offset);

        void getGroupList(Site site, int limit, int offset);
    }
}
