/*
 * Adapts ImageModel to Glide's loading pipeline. The factory registered by DuckGlideModule builds
 * a stateless loader, and for each request that loader creates a fresh ImageDataFetcher. The
 * requested width and height are ignored.
 */
package com.pelravan.zaly.glide;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

public class ImageModelLoader implements ModelLoader<ImageModel, InputStream> {

    @Override
    public DataFetcher<InputStream> getResourceFetcher(ImageModel model, int width, int height) {
        // 作用：得到当前请求需要的文件的流，
        // 返回一个DataFetcher对象。
        return new ImageDataFetcher(model);
    }

    /**
     * The factory holds no resources, so teardown has nothing to release.
     */
    public static class ImageModelLoaderFactory implements ModelLoaderFactory<ImageModel, InputStream> {

        @Override
        public ModelLoader<ImageModel, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            return new ImageModelLoader();
        }

        @Override
        public void teardown() {

        }
    }
}
