/*
 * Pairs a Presenter that loads a user's profile and sends a friend application with postscript
 * text, and a View that receives the SiteUser, the outcome of the application, or a TaskException
 * for either request.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.exceptions.TaskException;

public class DuckApplyFriendContract {

    public interface View extends BaseView {

        void onLoadUserProfileSuccess(SiteUser user);

        void onLoadUserProfileFailed(TaskException e);

        void onApplyFriendSuccess();

        /**
         * This is a separate success callback from onApplyFriendSuccess, so the view can handle
         * this outcome on its own path.
         */
        void onApplyFriendSuccessWithIsFriend();

        void onApplyFriendFailed(TaskException e);
    }

    public interface Presenter {

        void loadUserProfile(Site site, String userId);

        void applyFriend(Site site, String userId, String postscript);
    }
}
