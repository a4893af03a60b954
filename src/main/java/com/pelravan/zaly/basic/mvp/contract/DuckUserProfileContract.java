/*
 * Contract for a user profile on a Site: the Presenter loads the profile, updates a friend's
 * nickname or mute flag, and deletes the friend. The View has no failure callback for loading or
 * updating, and onDeleteFriendError carries no exception.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;

public class DuckUserProfileContract {

    public interface View extends BaseView {

        void onLoadUserProfileSuccess(SiteUser data);

        void onUpdateFriendProfileSuccess(SiteUser user);

        void onDeleteFriendSuccess();

        void onDeleteFriendError();

    }

    public interface Presenter {

        void loadUserProfile(Site site, String userId);

        void updateFriendProfileNickName(Site site, String userId, String newName);

        void updateFriendProfileMute(Site site, String userId, boolean status);

        void deleteFriend(Site site, String userId);

    }

}
