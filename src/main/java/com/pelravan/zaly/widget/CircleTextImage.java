package com.pelravan.zaly.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形文字头像的占位视图. The contacts row keeps it hidden (setVisibility(GONE)); nothing sets its
 * text, so it draws nothing of its own.
 */
public class CircleTextImage extends View {
    public CircleTextImage(Context context) {
        super(context);
    }

    public CircleTextImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleTextImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
