/*
 * Produces the InputStream Glide decodes for a single ImageModel. It opens the model's local file
 * when one is set; otherwise it downloads the file's bytes from the model's site by file id.
 * loadData keeps the stream so cleanup can close it. cleanup also clears the model, so getId must
 * be called before cleanup.
 */
package com.pelravan.zaly.glide;

import android.text.TextUtils;

import com.pelravan.zaly.network.api.SiteClient;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bralavex.proto.site.ApiFileDownload;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @desc 用于从服务中获取图片流，返回给Glide进行缓存和显示
 */

public class ImageDataFetcher implements DataFetcher<InputStream> {
    // 判断站点
    // 判断文件Id
    // 1，有文件直接返回文件
    // 2，通过Fileid从服务下载文件
    private ImageModel model;
    private InputStream stream;

    public ImageDataFetcher(ImageModel model) {
        this.model = model;
    }

    /**
     * The checks run in this order: a site is required, a local file wins, and otherwise a
     * non-empty file id is downloaded with the model's cacheOnly flag and key prefix.
     */
    public InputStream loadStream(Priority priority) throws Exception {
        if (model.getSite() != null) {

            if (model.getFile() != null) {
                return new FileInputStream(model.getFile());
            } else {
                if (!TextUtils.isEmpty(model.getFileId())) {
                    ApiFileDownload.ApiFileDownloadResponse fileDownloadResponse = SiteClient.create(model.getSite()).getFileApi()
                            .downloadFile(model.getFileId(), model.isCacheOnly(), model.getKeyPrefix());
                    if (fileDownloadResponse != null) {
                        // The whole downloaded file is held in memory as a byte array and wrapped
                        // in a stream.
                        InputStream inputStream = ConvertUtils.bytes2InputStream(fileDownloadResponse.getFile().toByteArray());
                        return inputStream;
                    } else {
                        // Each throw in this method reaches Glide through loadData, and Glide
                        // treats it as a failed load.
                        throw new Exception("image Download error");
                    }
                }else{
                    throw new NullPointerException("fileid is empty");
                }
            }
        }else{
            throw new NullPointerException("Site is null");
        }
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        // The stream is kept in a field so that cleanup can close it once Glide has finished
        // decoding.
        stream = loadStream(priority);
        return stream;
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            stream = null;
        }
        model = null;
    }

    @Override
    public void cancel() {
    }

    @Override
    public String getId() {
        // The cache key is the key prefix followed by the file id. The site is not part of the
        // key, so the same id on two sites produces the same key here.
        return model.buildKey();
    }

}
