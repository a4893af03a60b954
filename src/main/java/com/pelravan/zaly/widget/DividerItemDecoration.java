/*
 * Adds a divider to each RecyclerView item in two steps. getItemOffsets reserves a gap after every
 * item, and onDraw paints a rectangle of the same thickness into that gap. Both read the same
 * orientation and thickness, so the line fills the gap exactly.
 */
package com.pelravan.zaly.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelravan.zaly.R;

/**
 * 列表分割线. Orientation 0 draws a line under each row of a vertical list; any other value draws
 * a line at the right of each item of a horizontal list. Without a size and colour the line is
 * 1 px in R.color.dividecolor.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private int orientation;
    private int dividerHeight;
    private Paint paint;

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, 1, context.getResources().getColor(R.color.dividecolor));
    }

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(dividerColor);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The offset moves the next item away by dividerHeight, below each row in a vertical list
        // or to the right in a horizontal one.
        if (orientation == 0) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == 0) {
                // The line starts past the child's bottom margin, inside the reserved gap: with a
                // child bottom of 120, a margin of 8 and a height of 1, it spans 128 to 129. It
                // runs between the parent's paddings and is drawn for every visible child, the
                // last one included.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerHeight, paint);
            } else {
                // The same as the vertical case, turned on its side: it starts past the right
                // margin and spans the parent's height inside its padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
