/*
 * Declares the me screen's presenter requests and the view callbacks they pair with. Nickname and
 * avatar changes answer with the updated SiteUser, image upload with the upload response, plugin
 * loading with the plugin list response, and site mute with plain success. Most failures carry a
 * TaskException, but onRemoveSiteError carries nothing and getUserProfile has only a success
 * callback. changeUserAvatar takes a file id, not a file, and removeSite reports an int result.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.site.ApiFileUpload;
import com.bralavex.proto.site.ApiPluginList;

import java.io.File;

public class MeContract {

    public interface View extends BaseView {

        void onChangeUserNickNameSuccess(SiteUser siteUser);

        void onChangeUserNickNameFailed(TaskException e);

        void onChangeUserAvatarSuccess(SiteUser siteUser);

        void onChangeUserAvatarFailed(TaskException e);

        void onUploadImageSuccess(ApiFileUpload.ApiFileUploadResponse response);

        void onUploadImageFailed(TaskException e);

        void onRemoveSiteSuccess(int result);

        void onRemoveSiteError();

        void onLoadUserProfileSuccess(SiteUser siteUser);

        void loadPluginsSuccess(ApiPluginList.ApiPluginListResponse response);

        void loadPluginsFailed(TaskException e);

        void onApiSiteMuteSuccess();

        void onApiSiteMuteFailed(TaskException e);

    }

    public interface Presenter {

        void changeUserNickName(Site site, String name);

        void changeUserAvatar(Site site, String fileId);

        void uploadImage(File file, Net.FileType fileType, Site site, boolean isMessage);

        void removeSite(Site site);

        void getUserProfile(Site site);

        void loadSitePlugin(Site site);

        void setSiteSoundOff(Site site, boolean isSiteMute);

    }
}
