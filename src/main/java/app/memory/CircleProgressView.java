/*
 * Draws a progress ring whose arc covers value / maxValue of a full turn from the top, with an
 * optional centred text. Each setter stores its field and calls invalidate, so onDraw reads the
 * current state on the next frame. An animated set runs a ValueAnimator from the current value to
 * the target, and a direct set, a new animated set or clearAnimation cancels the running one
 * first.
 */
package app.memory;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise with value / maxValue and shows a text in its centre. */
public class CircleProgressView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;
    private float maxValue = 100.0F;
    private String text = "";
    private TextMode textMode = TextMode.TEXT;
    private int[] barColors = {Color.BLACK};
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(20.0F);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getValue() {
        return value;
    }

    /**
     * Cancels any running animation first, so its next frame cannot overwrite the value set here.
     */
    public void setValue(float value) {
        stopAnimation();
        this.value = value;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValueAnimated(float value) {
        setValueAnimated(value, 1000L);
    }

    /** Moves the value from where it stands to value over duration milliseconds. */
    public void setValueAnimated(float target, long duration) {
        stopAnimation();
        // Starts from the value shown now, so a new animation begun midway runs on from the value
        // reached.
        animator = ValueAnimator.ofFloat(this.value, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            value = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void clearAnimation() {
        stopAnimation();
        super.clearAnimation();
    }

    public void setTextMode(TextMode textMode) {
        this.textMode = textMode;
        invalidate();
    }

    public void setTextSize(int size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setBarColor(int... colors) {
        barColors = colors;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the bounds by half the stroke width, since a stroke is centred on its path and
        // would otherwise be clipped at the view's edges.
        float inset = barPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Several colors become a sweep gradient around the ring's centre; a single color is drawn
        // plain, with any earlier shader removed.
        if (barColors.length > 1) {
            barPaint.setShader(new SweepGradient(bounds.centerX(), bounds.centerY(), barColors, null));
        } else {
            barPaint.setShader(null);
            barPaint.setColor(barColors[0]);
        }
        // With value 25 and maxValue 100 the sweep is 90 degrees, drawn clockwise from -90 (the
        // top); a maxValue of zero or less draws no arc instead of dividing by it.
        float sweep = maxValue > 0 ? 360.0F * value / maxValue : 0;
        canvas.drawArc(bounds, -90.0F, sweep, false, barPaint);
        if (textMode == TextMode.TEXT && text != null) {
            // Moves the baseline by half of descent plus ascent so the glyphs sit vertically
            // centred in the ring.
            float y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, bounds.centerX(), y, textPaint);
        }
    }
}
