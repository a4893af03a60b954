/*
 * Downloads a message attachment into a caller-chosen file on a background task and gives that
 * file to the view. If the target file already exists, no request is made and the file is returned
 * as is, so the path also serves as the local cache. Errors go to the view through
 * onDownLoadFileError.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckFileContract;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.blankj.utilcode.util.FileIOUtils;
import com.google.protobuf.ByteString;
import com.bralavex.proto.site.ApiFileDownload;

import java.io.File;

public class DuckFilePresenter extends BasePresenter<DuckFileContract.View>
        implements DuckFileContract.Presenter {

    @Override
    public void downloadFile(final Site site, final File file, final String fileId, final String msgIdHex,
                             final boolean isGroup) {
        AsyncTaskManager.execute("api.file.download",
                new AsyncTaskManager.BaseTask<Void, Void, File>() {
                    @Override
                    protected File executeTask(Void... params) {
                        // 本地已有文件时不再下载
                        if (!file.exists()) {
                            // fileId, isGroup and msgIdHex are passed straight to the file API.
                            // This method does not check them.
                            ApiFileDownload.ApiFileDownloadResponse fileDownload = SiteClient.create(site).getFileApi()
                                    .downloadFile(fileId, isGroup, msgIdHex);
                            // The whole file arrives as one ByteString in the response and is
                            // copied to a byte array before writing, so the full content is held
                            // in memory at once.
                            ByteString bs = fileDownload.getFile();
                            FileIOUtils.writeFileFromBytesByChannel(file, bs.toByteArray(),
                                    true);
                        }
                        return file;
                    }

                    @Override
                    protected void onSuccess(File result) {
                        if (mView != null) {
                            // Called both after a fresh download and when the file was already
                            // present; the view cannot tell which.
                            mView.onDownLoadFileSuccess(result);
                        }
                    }

                    @Override
                    protected void onFailure(TaskException taskException) {
                        if (mView != null) {
                            mView.onDownLoadFileError(taskException);
                        }
                    }
                });
    }
}
