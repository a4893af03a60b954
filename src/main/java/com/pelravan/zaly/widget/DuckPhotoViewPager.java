/*
 * A plain ViewPager subclass with both standard constructors, so it can be built in code and
 * inflated from layouts.
 */
package com.pelravan.zaly.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 查看大图的 ViewPager: one image per page (DuckImageAdapter).
 */
public class DuckPhotoViewPager extends ViewPager {
    public DuckPhotoViewPager(Context context) {
        super(context);
    }

    public DuckPhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
