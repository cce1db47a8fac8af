package com.google.android.material.circularreveal;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws a {@link CircularRevealWidget}: the view itself (the platform's reveal animator clips
 * it), the scrim while a reveal is running, and the overlay drawable centred on the reveal.
 */
public class CircularRevealHelper {

    /** What the helper calls back on its view. */
    public interface Delegate {
        /** Draws the view without the reveal. */
        void actualDraw(Canvas canvas);

        /** Whether the view without the reveal is opaque. */
        boolean actualIsOpaque();
    }

    private final Delegate delegate;
    private final View view;
    private final Paint scrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CircularRevealWidget.RevealInfo revealInfo;
    private Drawable overlayDrawable;

    public <T extends View & Delegate> CircularRevealHelper(T delegate) {
        this.delegate = delegate;
        this.view = delegate;
        scrimPaint.setColor(Color.TRANSPARENT);
    }

    /** The reveal animator needs no cache. */
    public void buildCircularRevealCache() {
    }

    public void destroyCircularRevealCache() {
    }

    public CircularRevealWidget.RevealInfo getRevealInfo() {
        return revealInfo == null ? null : new CircularRevealWidget.RevealInfo(revealInfo);
    }

    public void setRevealInfo(CircularRevealWidget.RevealInfo info) {
        revealInfo = info == null ? null : new CircularRevealWidget.RevealInfo(info);
        view.invalidate();
    }

    public int getCircularRevealScrimColor() {
        return scrimPaint.getColor();
    }

    public void setCircularRevealScrimColor(int color) {
        scrimPaint.setColor(color);
        view.invalidate();
    }

    public Drawable getCircularRevealOverlayDrawable() {
        return overlayDrawable;
    }

    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        overlayDrawable = drawable;
        view.invalidate();
    }

    public void draw(Canvas canvas) {
        delegate.actualDraw(canvas);
        if (revealing() && Color.alpha(scrimPaint.getColor()) != 0) {
            canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), scrimPaint);
        }
        if (overlayDrawable != null && revealInfo != null) {
            Rect bounds = overlayDrawable.getBounds();
            float dx = revealInfo.centerX - bounds.width() / 2f;
            float dy = revealInfo.centerY - bounds.height() / 2f;
            canvas.translate(dx, dy);
            overlayDrawable.draw(canvas);
            canvas.translate(-dx, -dy);
        }
    }

    /** Opaque when the view is and no reveal is running. */
    public boolean isOpaque() {
        return delegate.actualIsOpaque() && !revealing();
    }

    private boolean revealing() {
        return revealInfo != null && !revealInfo.isInvalid();
    }
}
