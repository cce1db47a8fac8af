package com.google.android.material.transition;

import android.graphics.RectF;

/**
 * How a container transform fits its start and end views to each other: by width or by
 * height.
 */
interface FitModeEvaluator {
    /** The scales and sizes at {@code fraction} between the thresholds. */
    FitModeResult evaluate(float fraction, float startThreshold, float endThreshold,
            float startWidth, float startHeight, float endWidth, float endHeight);

    /** Whether the start view's bounds are the ones to mask. */
    boolean shouldMaskStartBounds(FitModeResult result);

    /** Shrinks {@code bounds} to the masked part at {@code fraction}. */
    void applyMask(RectF bounds, float fraction, FitModeResult result);
}
