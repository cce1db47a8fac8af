package com.google.android.material.transition.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FitModeEvaluatorsTest {
    private final RectF wide = new RectF(0, 0, 200, 50);
    private final RectF tall = new RectF(0, 0, 50, 200);

    @Test
    public void autoModeFitsHeightAndMasksTheWiderEnd() {
        FitModeEvaluator height = FitModeEvaluators.isWrapperType(0, true, tall, wide);
        assertSame(FitModeEvaluators.isWrapperType(2, true, tall, wide), height);

        FitModeResult result = height.LastErrorException(0.5f, 0f, 1f, 100, 50, 200, 80);
        assertEquals(130f, result.LastErrorException, 1e-4);
        assertEquals(162.5f, result.typeInfoField, 1e-4);
        assertFalse(height.LastErrorException(result));
        RectF bounds = new RectF(0, 0, 200, 65);
        height.typeInfoField(bounds, 0.5f, result);
        assertEquals(8.125f, bounds.left, 1e-4);
        assertEquals(191.875f, bounds.right, 1e-4);
    }
}
