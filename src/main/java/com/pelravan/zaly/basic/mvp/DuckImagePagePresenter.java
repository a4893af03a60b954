/*
 * Backs an image-viewer page in two ways: it gathers the image messages of one chat room into a
 * list of Glide image models, and it saves a chosen image to external storage. Both jobs run
 * through AsyncTaskManager, with database and network work in executeTask and the view callbacks
 * in onSuccess or onFailure, each guarded by a null check on mView. The index field is shared
 * between the background loop and onSuccess of loadImageMessage, so it carries the position found
 * by the latest load.
 */
package com.pelravan.zaly.basic.mvp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckImagePageContract;
import com.pelravan.zaly.db.dao.SiteGroupMessageManager;
import com.pelravan.zaly.db.dao.SiteU2MessageManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.db.model.SiteU2Message;
import com.pelravan.zaly.glide.ImageModel;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bralavex.proto.core.MessageOuterClass;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DuckImagePagePresenter extends BasePresenter<DuckImagePageContract.View> implements DuckImagePageContract.Presenter {
    /**
     * Position of the message matching nowMsgId, written on the background thread and read in
     * onSuccess; it is never reset, so a load that finds no match reports the index left by the
     * previous load, or 0 on the first.
     */
    private int index = 0;

    @Override
    public void loadImageMessage(final Site site, final String roomId, final int roomType, final String nowMsgId) {
        AsyncTaskManager.execute("db.load.imagemessage", new AsyncTaskManager.BaseTask<Void, Void, List<ImageModel>>() {
            @Override
            protected List<ImageModel> executeTask(Void... voids) {
                List<ImageModel> imageModels = new ArrayList<>();
                // Only roomType 1 reads the one-to-one message table and any other value reads the
                // group message table; both branches build models the same way except for the
                // cacheOnly flag.
                if (roomType == 1) {
                    List<SiteU2Message> siteU2MessagesDBS = SiteU2MessageManager.listPendingMessages(site.getSiteId(), roomId);
                    for (int i = 0; i < siteU2MessagesDBS.size(); i++) {
                        SiteU2Message siteU2Message = siteU2MessagesDBS.get(i);
                        if (siteU2Message.getMsgId().equals(nowMsgId)) {
                            // If several messages carry nowMsgId the last one wins, because the
                            // loop keeps overwriting index.
                            index = i;
                        }
                        // The stored content is JSON; the decoded ImageMessage's url is used
                        // either as a remote file id or as a local path, depending on the status
                        // check below.
                        MessageOuterClass.ImageMessage imageMessage = MessageJsonCodec.parseImageMessageBuilder(siteU2Message.getContent()).build();
                        ImageModel imageModel = new ImageModel();
                        imageModel.setKeyPrefix(siteU2Message.getMsgId());
                        imageModel.setCacheOnly(false);
                        imageModel.setSite(site);
                        // Statuses 0 and 3 keep the url as a local File, and every other status
                        // treats it as a file id; for example status 3 gives setFile(new
                        // File(url)) while status 1 gives setFileId(url).
                        if (siteU2Message.getMsgStatus() != 0 && siteU2Message.getMsgStatus() != 3) {
                            imageModel.setFileId(imageMessage.getUrl());
                        } else {
                            imageModel.setFile(new File(imageMessage.getUrl()));
                        }
                        imageModels.add(imageModel);
                    }
                } else {
                    List<SiteGroupMessage> siteGroupMessageDBs = SiteGroupMessageManager.listPendingMessages(site.getSiteId(), roomId);
                    for (int i = 0; i < siteGroupMessageDBs.size(); i++) {
                        SiteGroupMessage siteGroupMessage = siteGroupMessageDBs.get(i);
                        if (siteGroupMessage.getMsgId().equals(nowMsgId)) {
                            index = i;
                        }
                        MessageOuterClass.ImageMessage imageMessage = MessageJsonCodec.parseImageMessageBuilder(siteGroupMessage.getContent()).build();
                        ImageModel imageModel = new ImageModel();
                        imageModel.setKeyPrefix(siteGroupMessage.getMsgId());
                        // Unlike the one-to-one branch, group images are marked cache-only.
                        imageModel.setCacheOnly(true);
                        imageModel.setSite(site);
                        if (siteGroupMessage.getMsgStatus() != 0 && siteGroupMessage.getMsgStatus() != 3) {
                            imageModel.setFileId(imageMessage.getUrl());
                        } else {
                            imageModel.setFile(new File(imageMessage.getUrl()));
                        }
                        imageModels.add(imageModel);
                    }
                }
                // Reverses the whole list, so the models come out in the opposite order to the one
                // listPendingMessages returned.
                Collections.reverse(imageModels);
                return imageModels;
            }

            @Override
            protected void onSuccess(List<ImageModel> imageModels) {
                if (mView != null) {
                    mView.onLoadImageMessageSuccess(imageModels, index);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onLoadImageMessageFailed(e);
                }
            }
        });
    }

    @Override
    public void downloadImageFromUrl(final ImageModel url, final Context mContext) {
        AsyncTaskManager.execute("api.file.download", new AsyncTaskManager.BaseTask<Void, Void, File>() {
            @Override
            protected File executeTask(Void... voids) {
                // The target is a duckchat folder in the root of external storage; the result of
                // mkdir is not checked, so a failed create only shows up when copy opens the
                // output file.
                String mFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                File appDir = new File(mFilePath, "duckchat");
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                //下面这个可以换成其他的名称
                File desFile = new File(appDir, System.currentTimeMillis() + ".jpg");
                //保存图片到文件中
                try {
                    // Blocks until the original-size image file is available
                    File resource = Glide.with(mContext).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    // copy wraps any I/O error in a RuntimeException, which the catch below turns
                    // into a null result.
                    copy(resource, desFile);
                    // The gallery insert and the scan broadcast below both use the file Glide
                    // returned, not the copied desFile.
                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(), resource.getAbsolutePath(), resource.getName(), null);

                    //通知更新图库
                    Uri uri = Uri.fromFile(resource);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    mContext.sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure from Glide, the copy or the media calls is printed and the task
                    // returns null instead of a file.
                    return null;
                }

                return desFile;

            }

            @Override
            protected void onSuccess(File data) {
                if (mView != null) {
                    // The toast shows the absolute path of desFile; nothing is passed to the view
                    // itself.
                    ToastUtils.showShort("该图片已保存到" + data.getAbsoluteFile());

                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {

                }
            }
        });
    }

    /**
     * Streams src into dst in 1024-byte chunks, creating or overwriting dst. Errors while opening,
     * reading or writing are rethrown as RuntimeException, and both streams are closed in finally,
     * where close errors are only printed.
     */
    public static void copy(File src, File dst) {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(src);
            outputStream = new FileOutputStream(dst);
            byte[] buff = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, len);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
