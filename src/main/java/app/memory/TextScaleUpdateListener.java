/*
 * Drives a FastScroller's text animation. On each frame it scales the text size and opacity by the
 * animated factor, then requests a redraw.
 */
package app.memory;

import android.animation.ValueAnimator;
import android.graphics.Paint;

class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final FastScroller owner;

    TextScaleUpdateListener(FastScroller fastScroller) {
        try {
            this.owner = fastScroller;
        } catch (IllegalStateException e) {
            throw e;
        }
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            // The animator must produce Float values; any other type fails this cast.
            float factor = ((Float) animation.getAnimatedValue()).floatValue();
            Paint paint = FastScroller.getTextPaint(this.owner);
            paint.setTextSize(this.owner.getTextSize() * factor);
            paint = FastScroller.getTextPaint(this.owner);
            // A factor of 1 gives full opacity 255, and 0.5 gives 127 because the cast truncates
            // 127.5.
            paint.setAlpha((int) (255.0f * factor));
            this.owner.postInvalidate();
        } catch (IllegalStateException e) {
            throw e;
        }
    }
}
