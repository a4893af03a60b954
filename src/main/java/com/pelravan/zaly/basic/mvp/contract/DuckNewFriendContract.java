/*
 * Contract for the new-friends list: the Presenter loads pending applications and answers one. The
 * View receives the apply-list response, the accept response, or a TaskException for either.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.site.ApiFriendAccept;
import com.bralavex.proto.site.ApiFriendApplyList;

public class DuckNewFriendContract {

    public interface View extends BaseView {

        void onLoadFriendApplyListSuccess(ApiFriendApplyList.ApiFriendApplyListResponse response);

        void onLoadFriendApplyListFailed(TaskException e);

        void onApplyFriendAgreeSuccess(ApiFriendAccept.ApiFriendAcceptResponse response, int position);

        void onApplyFriendAgreeFailed(TaskException e);

    }

    public interface Presenter {

        void loadFriendApplyList(Site site);

        /**
         * The View's success callback also takes an int position, which lets it find the answered
         * row.
         */
        void applyFriendAgree(Site mSite, String siteUserId, boolean b, int positon);
    }

}
