/*
 * A custom-drawn round check box. The checked flag is the only state. setChecked stores it,
 * optionally fades the view in, and invalidates; onDraw sizes everything from the smaller side of
 * the view and picks colours from the checked and enabled state.
 */
package com.pelravan.zaly.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.pelravan.zaly.R;

/**
 * 圆形选择框: an outlined circle when unchecked, a filled circle with a tick when checked, drawn
 * grey while disabled. setChecked(checked, true) fades the new state in.
 */
public class SmoothCheckBox extends View {
    private boolean checked;
    private Paint paint;
    /**
     * Reused on every draw; it is reset before the tick is rebuilt.
     */
    private Path tick = new Path();

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean animate) {
        // It fades only when the state really changes: the view is made transparent and then
        // animated back to opaque over 200 ms.
        if (this.checked != checked && animate) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(200).start();
        }
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // On a 48 px square view the stroke is 4 and the radius 20, so the outline's outer half
        // reaches 22 and stays inside the 24 px half-width.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2 - stroke;
        int disabledColor = getResources().getColor(R.color.dividecolor);
        // When the view is disabled, both the fill and the outline use the divider colour.
        int color = isEnabled() ? getResources().getColor(R.color.colorPrimary) : disabledColor;
        paint.setStrokeWidth(stroke);
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawCircle(cx, cy, radius, paint);
            // The tick is drawn as a stroked line so the round caps and joins set in the
            // constructor apply.
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(getResources().getColor(R.color.white));
            tick.reset();
            // The tick points scale with the radius. With a radius of 20 centred at (24, 24), they
            // are (14, 24), (22, 32) and (34, 17).
            tick.moveTo(cx - radius * 0.5f, cy);
            tick.lineTo(cx - radius * 0.1f, cy + radius * 0.4f);
            tick.lineTo(cx + radius * 0.5f, cy - radius * 0.35f);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(isEnabled() ? getResources().getColor(R.color.duck_text_secondary) : disabledColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
