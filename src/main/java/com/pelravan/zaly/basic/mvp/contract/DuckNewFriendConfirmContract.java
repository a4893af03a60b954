/*
 * Contract for answering one friend request: the Presenter sends agree as true or false for a
 * friend id, and the View gets the ApiFriendAccept response or a TaskException.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.site.ApiFriendAccept;

public class DuckNewFriendConfirmContract {

    public interface View extends BaseView {

        void onApplyFriendAgreeSuccess(ApiFriendAccept.ApiFriendAcceptResponse response);

        void onApplyFriendAgreeFailed(TaskException e);
    }

    public interface Presenter {

        void applyFriendAgree(Site site, String friendId, boolean agree);
    }
}
