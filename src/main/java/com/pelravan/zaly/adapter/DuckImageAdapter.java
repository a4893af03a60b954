/*
 * Pages through a list of images in a ViewPager, one full-size ImageView per page. instantiateItem
 * builds the view, adds it to the container, starts a Glide load of the ImageModel, and returns
 * the view as the page's key. destroyItem removes that same view. A long press reports the page's
 * position to an optional listener.
 */
package com.pelravan.zaly.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelravan.zaly.R;
import com.pelravan.zaly.glide.ImageModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * 查看大图: one page per image, loaded through the app's ImageModel loader (a local file, or the
 * file id from the site). A long press on an image asks the listener to save it.
 */
public class DuckImageAdapter extends PagerAdapter {
    private List<ImageModel> images;
    private Context context;
    private OnImageClickListener listener;

    public DuckImageAdapter(List<ImageModel> images, Context context) {
        // The list is kept by reference; getCount and getItem read it when they are called.
        this.images = images;
        this.context = context;
    }

    public ImageModel getItem(int position) {
        return images.get(position);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its ImageView, so the view and the key are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The view fills the page and is added before loading starts, so the placeholder shows
        // until Glide finishes.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(context)
                .load(images.get(position))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.duck_message_image_placeholder)
                .into(imageView);
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The listener is checked when the press happens, so a listener set after the
                // pages were built still works.
                if (listener != null) {
                    listener.onImageSaveRequested(position);
                }
                // Returning true consumes the long press even when no listener is set.
                return true;
            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it is all the cleanup a
        // page needs.
        container.removeView((View) object);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public interface OnImageClickListener {
        void onImageSaveRequested(int position);
    }
}
