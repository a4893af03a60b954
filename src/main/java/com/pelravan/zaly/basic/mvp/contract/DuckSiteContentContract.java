/*
 * Contract for a user's settings on one site: changing nickname and avatar, uploading an image,
 * turning sound off, logging out, and removing the site. Each request has a success and failure
 * callback. Nickname and avatar success return a SiteUser, and removal success returns the Site.
 * Removal failure carries no exception.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.site.ApiFileUpload;

import java.io.File;

public class DuckSiteContentContract {

    public interface View extends BaseView {

        void onChangeUserNickNameSuccess(SiteUser user);

        void onChangeUserNickNameFailed(TaskException e);

        void onUploadImageSuccess(ApiFileUpload.ApiFileUploadResponse response);

        void onUploadImageFailed(TaskException e);

        void onChangeUserAvatarSuccess(SiteUser user);

        void onChangeUserAvatarFailed(TaskException e);

        void onApiSiteMuteSuccess();

        void onApiSiteMuteFailed(TaskException e);

        void onLoginoutSiteSuccess();

        void onLoginoutSiteFailed(TaskException e);

        void onRemoveSiteSuccess(Site site);

        void onRemoveSiteError();

    }

    public interface Presenter {

        void changeUserNickName(Site site, String newName);

        /**
         * Upload and avatar change are separate requests: uploadImage reports an
         * ApiFileUploadResponse, while changeUserAvatar takes a picId string.
         */
        void uploadImage(File file, Net.FileType type, Site site, boolean isHead);

        void changeUserAvatar(Site site, String picId);

        /**
         * Its callbacks are onApiSiteMuteSuccess and onApiSiteMuteFailed.
         */
        void setSiteSoundOff(Site site, boolean status);

        void loginoutSite(Site site);

        void removeSite(Site site);

    }
}
