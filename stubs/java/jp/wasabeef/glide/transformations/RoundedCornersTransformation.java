// Stand-in for RoundedCornersTransformation of glide-transformations in its Glide 3 form
// (jp.wasabeef.glide.transformations), which no registry serves (only a Glide 4 build is served):
// draws the image with rounded corners, inset by margin; OTHER_TOP_LEFT / OTHER_TOP_RIGHT round
// every corner but that one.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        OTHER_TOP_LEFT,
        OTHER_TOP_RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        super(context);
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin;
        float bottom = height - margin;
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        // the corner left out is drawn square
        if (cornerType == CornerType.OTHER_TOP_LEFT) {
            canvas.drawRect(new RectF(margin, margin, margin + radius, margin + radius), paint);
        } else {
            canvas.drawRect(new RectF(right - radius, margin, right, margin + radius), paint);
        }
        return bitmap;
    }

    @Override
    public String getId() {
        // The library's id also carries diameter= (twice the radius) before cornerType; this stub
        // leaves it out, so its cache keys differ from the library's.
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType.name() + ")";
    }
}
