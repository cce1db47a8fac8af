/*
 * Works FitModeEvaluators through fixed numbers. Mode 1 gives the fit-width evaluator, mode 2
 * fit-height, mode 0 picks one of them from the shapes of the two bounds, and any other mode is
 * refused. wide is 200x50 and tall is 50x200. Each evaluate call uses progress 0.5 over a 0-to-1
 * range, with a 100x50 start and a 200x80 end.
 */
package com.google.android.material.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FitModeEvaluatorsTest {
    private final RectF wide = new RectF(0, 0, 200, 50);
    private final RectF tall = new RectF(0, 0, 50, 200);

    @Test
    public void fitWidthScalesBothViewsToTheInterpolatedWidth() {
        FitModeEvaluator width = FitModeEvaluators.get(1, true, wide, tall);
        // The target width is halfway between 100 and 200, which is 150. So startScale is 150/100
        // = 1.5 and endScale is 150/200 = 0.75, giving heights of 50*1.5 = 75 and 80*0.75 = 60.
        FitModeResult result = width.evaluate(0.5f, 0f, 1f, 100, 50, 200, 80);
        assertEquals(1.5f, result.startScale, 1e-4);
        assertEquals(0.75f, result.endScale, 1e-4);
        assertEquals(75f, result.currentStartHeight, 1e-4);
        assertEquals(60f, result.currentEndHeight, 1e-4);
        // The start is now 75 high against the end's 60, so the taller start side is the one
        // masked.
        assertTrue(width.shouldMaskStartBounds(result));
    }

    @Test
    public void fitHeightScalesAndMasksTheWiderEnd() {
        FitModeEvaluator height = FitModeEvaluators.get(2, true, wide, tall);
        // The target height is halfway between 50 and 80, which is 65. The start scale is 65/50 =
        // 1.3, giving a width of 130, and the end scale is 65/80 = 0.8125, giving 200*0.8125 =
        // 162.5.
        FitModeResult result = height.evaluate(0.5f, 0f, 1f, 100, 50, 200, 80);
        assertEquals(130f, result.currentStartWidth, 1e-4);
        assertEquals(162.5f, result.currentEndWidth, 1e-4);
        // The end, at 162.5, is the wider side here, so the start bounds are not masked.
        assertFalse(height.shouldMaskStartBounds(result));
        RectF bounds = new RectF(0, 0, 200, 65);
        height.applyMask(bounds, 0.5f, result);
        // The expected inset of 8.125 on each side is a quarter of the 32.5-pixel gap between
        // 162.5 and 130, taken from the 200-wide bounds, so the right edge is 200 - 8.125 =
        // 191.875.
        assertEquals(8.125f, bounds.left, 1e-4);
        assertEquals(191.875f, bounds.right, 1e-4);
    }

    @Test
    public void autoModePicksByAspectRatio() {
        // assertSame shows the evaluators are shared instances. A wide start with a tall end
        // resolves to fit-width.
        assertSame(FitModeEvaluators.get(1, true, wide, tall), FitModeEvaluators.get(0, true, wide, tall));
        // With the start tall and the end wide, mode 0 resolves to fit-height instead.
        assertSame(FitModeEvaluators.get(2, true, tall, wide), FitModeEvaluators.get(0, true, tall, wide));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownModeIsRejected() {
        FitModeEvaluators.get(5, true, wide, tall);
    }
}
