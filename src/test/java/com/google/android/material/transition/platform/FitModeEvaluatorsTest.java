package com.google.android.material.transition.platform;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import app.memory.Stops;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FitModeEvaluatorsTest {

    /** The platform copy picks fit-width for a wider start, scales to the width, then checks its integrity to mask. */
    @Test
    public void fitWidthScalesThenStopsAtItsMaskCheck() {
        FitModeEvaluator width = FitModeEvaluators.get(0, true, new RectF(0, 0, 40, 20), new RectF(0, 0, 80, 60));
        FitModeResult result = width.evaluate(0.25f, 0f, 1f, 40, 20, 80, 60);
        assertEquals(1.25f, result.startScale, 1e-4);
        assertEquals(0.625f, result.endScale, 1e-4);
        Stops.assertStopsAt(RuntimeException.class, () -> width.shouldMaskStartBounds(result),
                "FitModeEvaluators$2.shouldMaskStartBounds");
    }
}
