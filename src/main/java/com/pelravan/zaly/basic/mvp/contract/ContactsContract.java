/*
 * Declares the contacts screen contract: a View that receives friend-list and friend-apply-list
 * results, each success paired with the Site it belongs to, and a Presenter whose three load
 * requests line up with those callbacks.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.site.ApiFriendApplyList;

import java.util.List;

public class ContactsContract {

    public interface View extends BaseView {

        void onLoadFriendListSuccess(List<SiteUser> friends, Site site);

        void onLoadFriendListFailed(TaskException e);

        void onLoadFriendApplyListSuccess(ApiFriendApplyList.ApiFriendApplyListResponse response, Site site);

        void onLoadFriendApplyListFailed(TaskException e);

    }

    public interface Presenter {

        void loadFriendList(Site site, int offset, int count);

        /**
         * Unlike loadFriendList, the cache variant takes no offset or count.
         */
        void loadFriendListFromCache(Site site);

        void loadFriendApplyList(Site site);

    }

}
