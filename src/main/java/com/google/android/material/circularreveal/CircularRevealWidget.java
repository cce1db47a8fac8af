package com.google.android.material.circularreveal;

import android.graphics.drawable.Drawable;

/**
 * A view that can be revealed as a growing circle, with a scrim and an overlay drawable on top.
 */
public interface CircularRevealWidget extends CircularRevealHelper.Delegate {
    /** Prepares the cache the reveal draws from. */
    void buildCircularRevealCache();

    /** Drops that cache. */
    void destroyCircularRevealCache();

    /** The current reveal circle, or null when the whole view shows. */
    RevealInfo getRevealInfo();

    void setRevealInfo(RevealInfo info);

    /** The scrim color drawn over the view. */
    int getCircularRevealScrimColor();

    void setCircularRevealScrimColor(int color);

    /** The drawable drawn over the view's centre. */
    Drawable getCircularRevealOverlayDrawable();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    /** The reveal circle: centre and radius. */
    final class RevealInfo {
        /** A radius that reveals everything. */
        public static final float INVALID_RADIUS = Float.MAX_VALUE;

        public float centerX;
        public float centerY;
        public float radius;

        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }

        public RevealInfo(RevealInfo other) {
            this(other.centerX, other.centerY, other.radius);
        }

        public boolean isInvalid() {
            return radius == INVALID_RADIUS;
        }
    }
}
