/*
 * Binds images to ImageViews through Glide. Every request caches on disk and in memory. The
 * message-image methods parse the JSON extra into an ImageMessage proto and size the view with
 * ImageSizeUtils.computeFitSize before loading. They then load either the message URL directly or
 * an ImageModel whose fileId is overwritten with that URL. The avatar and icon methods wrap a URL
 * and site in an ImageModel (site icons take the caller's model) and decode at 50dp with fallback
 * drawables. Circle crops are used only for avatars.
 */
package com.pelravan.zaly.glide;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelravan.zaly.R;
import com.pelravan.zaly.db.model.Site;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.protobuf.ExtensionRegistry;
import com.googlecode.protobuf.format.JsonFormat;
import com.bralavex.proto.core.MessageOuterClass;

import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * @desc 图片的显示
 */

public class ImageLoaderUtils {

    /**
     * Used for images on the right-hand side of a chat. Message types 0 and 3 load the URL
     * directly, and every other type downloads it through the caller's model, whose fileId this
     * method overwrites. If the JSON is malformed, the error is printed and nothing is loaded or
     * resized.
     */
    public static void loadMessageImage(Context context, ImageView imageView, String extra, ImageModel model, int messageType) {
        // 类型0和3直接按url加载，其余通过ImageModel从站点加载
        if (messageType == 0 || messageType == 3) {
            try {
                MessageOuterClass.ImageMessage.Builder builder = MessageOuterClass.ImageMessage.newBuilder();
                JsonFormat format = new JsonFormat();
                // This parses the JSON text into the builder with no extensions registered.
                // Malformed input throws ParseException.
                format.merge(extra, ExtensionRegistry.getEmptyRegistry(), builder);
                MessageOuterClass.ImageMessage imgMessage = builder.build();
                // The returned map holds the "width" and "height" keys that the next lines unbox
                // into the layout params.
                Map<String, Integer> realWidthHeight = ImageSizeUtils.computeFitSize( imgMessage.getWidth(), imgMessage.getHeight()
                );
                // The view must already have layout params, because their fields are written
                // directly.
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = realWidthHeight.get("width");
                params.height = realWidthHeight.get("height");
                imageView.setLayoutParams(params);
                Glide.with(context)
                        .load(imgMessage.getUrl())
                        .bitmapTransform(new RoundedCornersTransformation(context, 24, 0, RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .placeholder(R.mipmap.duck_message_image_placeholder)
                        .dontAnimate()
                        .override(realWidthHeight.get("width"), realWidthHeight.get("height"))
                        .into(imageView);

            } catch (JsonFormat.ParseException pe) {
                pe.printStackTrace();
            }
        } else {
            try {
                MessageOuterClass.ImageMessage.Builder builder = MessageOuterClass.ImageMessage.newBuilder();
                JsonFormat format = new JsonFormat();
                format.merge(extra, ExtensionRegistry.getEmptyRegistry(), builder);
                MessageOuterClass.ImageMessage imgMessage = builder.build();

                Map<String, Integer> realWidthHeight = ImageSizeUtils.computeFitSize( imgMessage.getWidth(), imgMessage.getHeight()
                );
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = realWidthHeight.get("width");
                params.height = realWidthHeight.get("height");

                imageView.setLayoutParams(params);
                // The message's url field is used as the file id that ImageDataFetcher downloads
                // from the model's site.
                model.setFileId(imgMessage.getUrl());
                Glide.with(context)
                        .load(model)
                        .bitmapTransform(new RoundedCornersTransformation(context, 24, 0, RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.duck_message_image_placeholder)
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .override(realWidthHeight.get("width"), realWidthHeight.get("height"))
                        .into(imageView);

            } catch (JsonFormat.ParseException pe) {
                pe.printStackTrace();
            }
        }
    }

    /**
     * The left-side variant always loads through the model and leaves the top-left corner square.
     * Unlike loadMessageImage, it catches every Exception, so a null layout param or a bad map
     * value is printed too.
     */
    public static void loadMessageImageLeft(Context context, ImageView imageView, String extra, ImageModel model) {

        try {
            MessageOuterClass.ImageMessage.Builder builder = MessageOuterClass.ImageMessage.newBuilder();
            JsonFormat format = new JsonFormat();
            format.merge(extra, ExtensionRegistry.getEmptyRegistry(), builder);
            MessageOuterClass.ImageMessage imgMessage = builder.build();

            Map<String, Integer> realWidthHeight = ImageSizeUtils.computeFitSize( imgMessage.getWidth(), imgMessage.getHeight()
            );
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = realWidthHeight.get("width");
            params.height = realWidthHeight.get("height");

            imageView.setLayoutParams(params);
            model.setFileId(imgMessage.getUrl());
            Glide.with(context)
                    .load(model)
                    .bitmapTransform(new RoundedCornersTransformation(context, 24, 0, RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .placeholder(R.mipmap.duck_message_image_placeholder)
                    .override(realWidthHeight.get("width"), realWidthHeight.get("height"))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The url is passed as the file id of a new site-bound model. The default avatar is shown both
     * while loading and on failure, and the result is cropped to a circle.
     */
    public static void loadUserAvatar(Context context, ImageView imageView, String url, Site site) {
        ImageModel model = new ImageModel(url, site);
        Glide.with(context)
                .load(model)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .skipMemoryCache(false)
                .placeholder(R.mipmap.ic_duck_default_user_avatar)
                .error(R.mipmap.ic_duck_default_user_avatar)
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(context))
                .override(SizeUtils.dp2px(50),SizeUtils.dp2px(50))
                .into(imageView);
    }

    /**
     * Same as loadUserAvatar, except the circle gets a 2dp white ring from
     * CircleBorderTransformation.
     */
    public static void loadUserAvatarWithBorder(Context context, ImageView imageView, String url, Site site) {
        ImageModel model = new ImageModel(url, site);
        Glide.with(context)
                .load(model)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .skipMemoryCache(false)
                .placeholder(R.mipmap.ic_duck_default_user_avatar)
                .error(R.mipmap.ic_duck_default_user_avatar)
                .bitmapTransform(new CircleBorderTransformation(context, 2, context.getResources().getColor(R.color.white)))
                .override(SizeUtils.dp2px(50),SizeUtils.dp2px(50))
                .into(imageView);
    }

    /**
     * Identical to loadUserAvatar apart from the group default drawable.
     */
    public static void loadGroupAvatar(Context context, ImageView imageView, String url, Site site){
        ImageModel model = new ImageModel(url, site);
        Glide.with(context)
                .load(model)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .skipMemoryCache(false)
                .placeholder(R.mipmap.ic_duck_default_group_avatar)
                .error(R.mipmap.ic_duck_default_group_avatar)
                .bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(context))
                .override(SizeUtils.dp2px(50),SizeUtils.dp2px(50))
                .into(imageView);
    }

    /**
     * Fills the caches with no target view, so a later load of an equal model (same key and site
     * identity) can be served from cache.
     */
    public static void preloadImage(Context context, ImageModel model) {
        Glide.with(context)
                .load(model)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }

    /**
     * The caller builds the model here, and the icon is shown without any transformation.
     */
    public static void loadSiteIcon(Context context, ImageModel model, ImageView imageView) {
        Glide.with(context)
                .load(model)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(R.mipmap.ic_duck_site_default_icon)
                .error(R.mipmap.ic_duck_site_default_icon)
                .override(SizeUtils.dp2px(50),SizeUtils.dp2px(50))
                .into(imageView);
    }

    /**
     * Plugin icons are loaded like site icons, but from a url and site, with their own default
     * drawable.
     */
    public static void loadPluginIcon(Context context, ImageView imageView, String url, Site site) {
        ImageModel model = new ImageModel(url, site);
        Glide.with(context)
                .load(model)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(R.mipmap.ic_duck_plugin_default)
                .error(R.mipmap.ic_duck_plugin_default)
                .override(SizeUtils.dp2px(50),SizeUtils.dp2px(50))
                .into(imageView);
    }
}
