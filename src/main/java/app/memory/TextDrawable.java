/*
 * Draws a fixed text left-aligned in its bounds and centred vertically. The constructor sets up
 * the paint and measures the text's glyph box once; draw and the intrinsic-size methods reuse that
 * box. Alpha and colour filter go straight to the paint.
 */
package app.memory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/** A short text (a currency, a unit) drawn as a field's icon; color -10 keeps the default text colour. */
public class TextDrawable extends Drawable {
    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public TextDrawable(String text, int color, Context context) {
        this.text = text;
        if (color != -10) paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.LEFT);
        // The box is measured relative to the baseline, so its top is negative. It is measured
        // once because the text and size never change afterwards.
        paint.getTextBounds(text, 0, text.length(), bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect area = getBounds();
        // The baseline is the area's centre minus the box's centre. For example, a box with top
        // -10 and bottom 2 has exactCenterY -4; with centreY 20 the baseline lands at 24, and the
        // glyphs span 14 to 26.
        canvas.drawText(text, area.left, area.centerY() - bounds.exactCenterY(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // This is the advance width rounded up, which can be wider than the glyph box.
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getIntrinsicHeight() {
        return bounds.height();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
