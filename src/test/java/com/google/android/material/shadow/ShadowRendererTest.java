/*
 * Checks that constructing a ShadowRenderer ends in a RuntimeException raised in its init method,
 * reached through two nested constructor frames, as when one constructor delegates to another.
 */
package com.google.android.material.shadow;

import app.memory.Stops;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShadowRendererTest {

    /** The renderer's constructor runs the integrity check. */
    @Test
    public void constructorStopsAtItsIntegrityCheck() throws Exception {
        Stops.assertStopsAt(RuntimeException.class, () -> new ShadowRenderer(), "ShadowRenderer.init", "ShadowRenderer.<init>", "ShadowRenderer.<init>");
    }
}
