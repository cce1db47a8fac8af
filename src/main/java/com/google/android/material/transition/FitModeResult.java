package com.google.android.material.transition;

/**
 * The scales and current sizes of the start and end views at one point of a fit-mode
 * transition.
 */
class FitModeResult {
    final float startScale;
    final float endScale;
    /** Current width of the start view. */
    final float currentStartWidth;
    /** Current height of the start view. */
    final float currentStartHeight;
    /** Current width of the end view. */
    final float currentEndWidth;
    /** Current height of the end view. */
    final float currentEndHeight;

    FitModeResult(float startScale, float endScale, float currentStartWidth, float currentStartHeight,
            float currentEndWidth, float currentEndHeight) {
        this.startScale = startScale;
        this.endScale = endScale;
        this.currentStartWidth = currentStartWidth;
        this.currentStartHeight = currentStartHeight;
        this.currentEndWidth = currentEndWidth;
        this.currentEndHeight = currentEndHeight;
    }
}
