package com.google.android.material.transition.platform;

import android.graphics.RectF;

/**
 * How a container transform (platform copy) fits its start and end views to each other: by width
 * or by height.
 */
interface FitModeEvaluator {
    /** The scales and sizes at {@code progress} between the thresholds. */
    FitModeResult evaluate(float progress, float scaleStartFraction, float scaleEndFraction,
            float startWidth, float startHeight, float endWidth, float endHeight);

    /** Whether the start view's bounds are the ones to mask. */
    boolean shouldMaskStartBounds(FitModeResult result);

    /** Shrinks {@code maskBounds} to the masked part at {@code maskMultiplier}. */
    void applyMask(RectF maskBounds, float maskMultiplier, FitModeResult result);
}
