/*
 * Contract for finding a friend: the Presenter sends a query string for a Site, and the View
 * receives the ApiFriendSearch response or a TaskException.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.site.ApiFriendSearch;

public class DuckSearchContract {

    public interface View extends BaseView {

        void onSearchFriendSuccess(ApiFriendSearch.ApiFriendSearchResponse response);

        void onSearchFriendFailed(TaskException e);

    }

    public interface Presenter {

        void searchFriend(Site site, String query);

    }

}
