/*
 * Registers a loader factory with Glide so that ImageModel requests are resolved to InputStreams
 * through ImageModelLoader. The module leaves the builder options at their defaults.
 */
package com.pelravan.zaly.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

public class DuckGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide registry) {
        // url转换成流的时候使用
        registry.register(ImageModel.class, InputStream.class, new ImageModelLoader.ImageModelLoaderFactory());
    }
}
