/*
 * Turns a Glide bitmap into a circular avatar with a ring drawn around its edge. The constructor
 * converts the border width from dp to pixels and builds the stroke paint once. Glide calls
 * transform for each load, which hands off to cropToCircle. That method cuts a centered square
 * from the source, fills a circle with it, and strokes the ring over the circle's edge.
 */
package com.pelravan.zaly.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleBorderTransformation extends BitmapTransformation {

    private float borderWidth;
    private Paint borderPaint;

    public CircleBorderTransformation(Context context, int borderWidth, int borderColor) {
        super(context);
        // The width is given in dp and scaled by the system density, so a width of 2 on a
        // density-3 screen becomes 6 pixels.
        this.borderWidth = borderWidth * Resources.getSystem().getDisplayMetrics().density;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.borderWidth);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropToCircle(pool,toTransform);
    }

    private Bitmap cropToCircle(BitmapPool pool, Bitmap catchBitmap) {
        if (catchBitmap == null) return null;
        // The square side is the shorter source edge minus half the border. For example, a 200x300
        // source with a 6px border gives size 197, and then x = 1 and y = 51.
        int size = (int) (Math.min(catchBitmap.getWidth(), catchBitmap.getHeight()) - borderWidth / 2);
        int x = (catchBitmap.getWidth() - size) / 2;
        int y = (catchBitmap.getHeight() - size) / 2;
        Bitmap squareBitmap = Bitmap.createBitmap(catchBitmap, x, y, size, size);
        // A pooled bitmap of the same size and config is reused when one exists; otherwise a new
        // one is allocated.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null){
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squareBitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        // The shader paints the square image, and drawing a circle of radius r clips it to a disc
        // that touches all four sides.
        canvas.drawCircle(r, r, r, paint);
        if (borderPaint!=null){
            // A stroke is centered on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the bitmap.
            canvas.drawCircle(r, r, r - borderWidth/2, borderPaint);
        }
        return result;
    }

    @Override
    public String getId() {
        // This id is the transformation's cache key, and it is the same for every instance
        // whatever the border width or color.
        return getClass().getName();
    }
}
