/*
 * Supplies a home page with its plugins and uploads images on its behalf. loadPlugins cancels
 * earlier tasks under "api.plugin.list", asks the server for index plugins, and answers with the
 * plugins stored locally for the site. loadPluginsFromCache runs the same local query on the
 * caller's thread without any network call. compressImage shrinks a picked image, and uploadImage
 * sends a file and returns the server's response to the view.
 */
package com.pelravan.zaly.basic.mvp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.HomePageContract;
import com.pelravan.zaly.db.dao.SitePluginManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.blankj.utilcode.util.FileIOUtils;
import com.nanchen.compresshelper.CompressHelper;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.core.Plugin;
import com.bralavex.proto.site.ApiFileUpload;

import java.io.File;
import java.util.List;

public class HomePagePresenter extends BasePresenter<HomePageContract.View> implements HomePageContract.Presenter {

    @Override
    public void loadPlugins(final Site site) {
        // Earlier tasks under the same key are cancelled before a new one starts, so repeated
        // calls leave one load running.
        AsyncTaskManager.cancelTasks("api.plugin.list");
        AsyncTaskManager.<Void, Void, List<SitePlugin>>execute("api.plugin.list",
                new AsyncTaskManager.BaseTask<Void, Void, List<SitePlugin>>() {
                    @Override
                    protected List<SitePlugin> executeTask(Void... voids) {
                        // The server list is fetched and each profile is turned into a SitePlugin
                        // for this site. The value returned to the view, however, is the stored
                        // list from SitePluginManager.listPlugins for this site id and 1.
                        List<Plugin.PluginProfile> temps =
                                SiteClient.create(site).getPluginApi().listPlugins(Plugin.PluginUsageType.PluginUsageIndex).getListList();
                        for (Plugin.PluginProfile p : temps) {
                            new SitePlugin(p, site);
                        }
                        return SitePluginManager.listPlugins(site.getId(), 1);
                    }

                    @Override
                    protected void onSuccess(List<SitePlugin> sitePluginList) {
                        // A null list skips the view, but an empty one is still delivered, unlike
                        // in loadPluginsFromCache.
                        if (mView != null && sitePluginList != null) {
                            mView.loadPluginsSuccess(sitePluginList, site);
                        }
                    }

                    @Override
                    protected void onFailure(TaskException exception) {
                        if (mView != null) {
                            mView.loadPluginsFailed(exception);
                        }
                    }
                });
    }

    @Override
    public void loadPluginsFromCache(Site site) {
        // Reads the database directly on the calling thread; an empty result produces no callback
        // at all.
        List<SitePlugin> sitePluginList = SitePluginManager.listPlugins(site.getId(), 1);
        if (mView != null && !sitePluginList.isEmpty()) {
            mView.loadPluginsSuccess(sitePluginList, site);
        }
    }

    /**
     * The image picked for a page's zalyjsImageUpload, as it is uploaded: a JPEG at quality 100,
     * at most 750 x 1336, "compress-" + its name, in the public Pictures directory.
     */
    public static File compressImage(Context context, File imageFile) {
        return new CompressHelper.Builder(context)
                .setMaxWidth(750.0f)
                .setMaxHeight(1336.0f)
                .setQuality(100)
                .setFileName("compress-" + imageFile.getName())
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .build().compressToFile(imageFile);
    }

    @Override
    public void uploadImage(final File file, final Net.FileType fileType, final Site site, final boolean isMessage) {
        AsyncTaskManager.<Void, Void, ApiFileUpload.ApiFileUploadResponse>execute("api.file.upload", new AsyncTaskManager.BaseTask<Void, Void, ApiFileUpload.ApiFileUploadResponse>() {
            @Override
            protected ApiFileUpload.ApiFileUploadResponse executeTask(Void... voids) {
                // The whole file is read into memory. isMessage goes through as the upload's third
                // argument, which sendFileToServer in the chat presenter always sets to true.
                return SiteClient.create(site).getFileApi().
                        uploadFile(FileIOUtils.readFile2BytesByChannel(file), fileType, isMessage);
            }

            @Override
            protected void onSuccess(ApiFileUpload.ApiFileUploadResponse apiFileUploadResponse) {
                if (mView != null) {
                    // The full upload response is handed over, so the view reads the file id from
                    // it itself.
                    mView.onUploadImageSuccess(apiFileUploadResponse);
                }
            }

            @Override
            protected void onFailure(TaskException exception) {
                if (mView != null) {
                    mView.onUploadImageFailed(exception);
                }
            }
        });
    }
}
