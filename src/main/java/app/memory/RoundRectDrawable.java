/*
 * Draws a filled, anti-aliased rounded rectangle whose fill color is picked from a ColorStateList
 * for the drawable's current state. The rectangle can be inset by padding that CardMath computes
 * from the shadow size and radius, and the same rectangle is drawn and reported as the outline. A
 * separate tint, set through setTintList and setTintMode, becomes a PorterDuff filter that is
 * applied only during draw. Setters recompute the bounds or the filter and then invalidate, and
 * onStateChange refreshes both the color and the filter.
 */
package app.memory;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

class RoundRectDrawable extends Drawable {
    /**
     * Integer bounds after any corner-padding inset. They are used for the outline and copied into
     * rectF when padding applies.
     */
    private final Rect boundsRect;
    private boolean addPaddingForCorners;
    private final Paint paint;
    private float radius;
    private final RectF rectF;
    private float shadowSize;
    /**
     * Fill color list. It is never null after construction, because updateTint turns null into
     * transparent.
     */
    private ColorStateList tint;
    private PorterDuffColorFilter tintFilter;
    /**
     * Set through the Drawable tint API and kept apart from tint: tint picks the paint color,
     * while tintList together with tintMode builds tintFilter.
     */
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode;
    private boolean useCompatPadding;

    RoundRectDrawable(ColorStateList tint, float radius) {
        // Defaults are no corner padding, compat padding on and SRC_IN tint mode; shadowSize
        // starts at zero.
        this.addPaddingForCorners = false;
        this.useCompatPadding = true;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.radius = radius;
        // The paint must exist before updateTint, which sets its color.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        updateTint(tint);
        this.rectF = new RectF();
        this.boundsRect = new Rect();
    }

    /**
     * Updates the stateful tint color based on the provided {@code tint}.
     */
    private void updateTint(ColorStateList tint) {
        if (tint == null) {
            tint = ColorStateList.valueOf(Color.TRANSPARENT);
        }

        this.tint = tint;
        // Picks the color for the current state and falls back to the list's default color.
        paint.setColor(tint.getColorForState(getState(), tint.getDefaultColor()));
    }

    void setPadding(float shadowSize, boolean addPaddingForCorners, boolean useCompatPadding) {
        // Returns early when nothing has changed, which skips both the bounds recomputation and
        // the redraw.
        if (shadowSize == this.shadowSize
                && this.addPaddingForCorners == addPaddingForCorners
                && this.useCompatPadding == useCompatPadding) {
            return;
        }
        this.shadowSize = shadowSize;
        this.addPaddingForCorners = addPaddingForCorners;
        this.useCompatPadding = useCompatPadding;
        updateBounds(null);
        invalidateSelf();
    }

    float getShadowSize() {
        return shadowSize;
    }

    @Override
    public void draw(Canvas canvas) {
        boolean clearColorFilter;
        final Paint paint = this.paint;

        // The tint filter is applied only when no color filter has been set through
        // setColorFilter, so that one takes precedence. The tint filter is removed after drawing
        // so the paint's filter reads null again on the next draw.
        if (tintFilter != null && paint.getColorFilter() == null) {
            paint.setColorFilter(tintFilter);
            clearColorFilter = true;
        } else {
            clearColorFilter = false;
        }

        canvas.drawRoundRect(rectF, radius, radius, paint);

        if (clearColorFilter) {
            paint.setColorFilter(null);
        }
    }

    private void updateBounds(Rect bounds) {
        if (bounds == null) {
            // A null argument means the bounds are recomputed from the drawable's current bounds,
            // as the setters request.
            bounds = getBounds();
        }
        rectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsRect.set(bounds);

        if (addPaddingForCorners) {
            float vOffset = CardMath.calculateVerticalPadding(shadowSize, radius, useCompatPadding);
            float hOffset = CardMath.calculateHorizontalPadding(shadowSize, radius, useCompatPadding);
            // Example: bounds 0,0,100,50 with hOffset 3.2 and vOffset 4.5 are inset by 4 and 5,
            // giving 4,5,96,45. Rounding up makes the inset at least as large as the fractional
            // padding.
            boundsRect.inset((int) java.lang.Math.ceil(hOffset), (int) java.lang.Math.ceil(vOffset));
            rectF.set(boundsRect);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        // Uses boundsRect, which holds the same rectangle that is drawn.
        outline.setRoundRect(boundsRect, radius);
    }

    void setRadius(float radius) {
        if (radius == this.radius) {
            return;
        }
        this.radius = radius;
        updateBounds(null);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter go straight to the shared paint.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the paint's alpha or color.
        return PixelFormat.TRANSLUCENT;
    }

    public float getRadius() {
        return radius;
    }

    public void setTintColor(ColorStateList tint) {
        updateTint(tint);
        invalidateSelf();
    }

    public ColorStateList getTint() {
        return tint;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tintList = tint;
        this.tintFilter = createTintFilter(tint, this.tintMode);
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        this.tintFilter = createTintFilter(this.tintList, tintMode);
        invalidateSelf();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        final ColorStateList tint = this.tint;
        final int newColor = tint.getColorForState(stateSet, tint.getDefaultColor());

        boolean colorChanged = newColor != paint.getColor();
        if (colorChanged) {
            paint.setColor(newColor);
        }

        // When both a tint list and a mode are set, the filter is rebuilt for the new state and
        // true is returned even if the color stayed the same. Otherwise the result says whether
        // the fill color changed.
        if (tintList != null && tintMode != null) {
            tintFilter = createTintFilter(tintList, tintMode);
            return true;
        }

        return colorChanged;
    }

    @Override
    public boolean isStateful() {
        // Stateful when either color list varies by state, or when the base class reports that it
        // is stateful.
        return (tintList != null && tintList.isStateful())
                || (tint != null && tint.isStateful())
                || super.isStateful();
    }

    private PorterDuffColorFilter createTintFilter(ColorStateList tint,
                                                   PorterDuff.Mode tintMode) {
        if (tint == null || tintMode == null) {
            return null;
        }
        // Falls back to transparent when the list has no color for the current state.
        int color = tint.getColorForState(getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }
}
