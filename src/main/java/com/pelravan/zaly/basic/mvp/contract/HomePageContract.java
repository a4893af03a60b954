/*
 * Declares the home page's view callbacks and presenter requests. Either plugin load call names a
 * site and is answered through loadPluginsSuccess, which gets that Site back beside the plugins,
 * or through loadPluginsFailed. uploadImage is answered with the upload response or a
 * TaskException.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.site.ApiFileUpload;

import java.io.File;
import java.util.List;

public class HomePageContract {

    public interface View extends BaseView {

        void loadPluginsSuccess(List<SitePlugin> plugins, Site site);

        void loadPluginsFailed(TaskException e);

        void onUploadImageSuccess(ApiFileUpload.ApiFileUploadResponse response);

        void onUploadImageFailed(TaskException e);

    }

    public interface Presenter {

        void loadPlugins(Site site);

        void loadPluginsFromCache(Site site);

        void uploadImage(File file, Net.FileType fileType, Site site, boolean isMessage);

    }
}
