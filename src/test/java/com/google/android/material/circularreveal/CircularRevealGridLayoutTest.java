/*
 * Puts CircularRevealGridLayout through the same reveal contract. The overlay drawable comes back
 * as the very instance that was set, and the reveal radius is kept. An active reveal of radius 8
 * makes the layout non-opaque even with a solid white background.
 */
package com.google.android.material.circularreveal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircularRevealGridLayoutTest {
    @Test
    public void revealOverlayAndOpacityGoThroughTheHelper() {
        CircularRevealGridLayout layout = new CircularRevealGridLayout(RuntimeEnvironment.getApplication());
        ColorDrawable overlay = new ColorDrawable(Color.BLUE);
        layout.setCircularRevealOverlayDrawable(overlay);
        // assertSame checks identity: the drawable is kept by reference, unlike the reveal info,
        // which comes back as another object.
        assertSame(overlay, layout.getCircularRevealOverlayDrawable());

        layout.setBackgroundColor(Color.WHITE);
        layout.setRevealInfo(new CircularRevealWidget.RevealInfo(5, 5, 8));
        assertEquals(8f, layout.getRevealInfo().radius, 0f);
        // The reveal set just above is what makes this false, since the white background alone is
        // a solid colour.
        assertFalse(layout.isOpaque());
    }
}
