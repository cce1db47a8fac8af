/*
 * Checks CircularRevealFrameLayout's reveal state. The layout starts with no reveal info, returns
 * a separate object carrying the radius it was given, and keeps the scrim colour. It reports
 * itself non-opaque while a reveal is active, and after the radius is set to INVALID_RADIUS its
 * opacity matches actualIsOpaque.
 */
package com.google.android.material.circularreveal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircularRevealFrameLayoutTest {
    @Test
    public void keepsRevealScrimAndOpacity() {
        CircularRevealFrameLayout layout = new CircularRevealFrameLayout(RuntimeEnvironment.getApplication());
        assertNull(layout.getRevealInfo());

        // The asserted radius of 30 shows that the third argument is the radius.
        CircularRevealWidget.RevealInfo info = new CircularRevealWidget.RevealInfo(10, 20, 30);
        layout.setRevealInfo(info);
        CircularRevealWidget.RevealInfo got = layout.getRevealInfo();
        // The getter returns a different object from the one passed in, so later changes to info
        // cannot reach the layout's state.
        assertNotSame(info, got);
        assertEquals(30f, got.radius, 0f);

        layout.setCircularRevealScrimColor(Color.RED);
        assertEquals(Color.RED, layout.getCircularRevealScrimColor());

        layout.setBackgroundColor(Color.WHITE);
        // A solid white background is not enough for opacity while a reveal of radius 30 is set.
        assertFalse(layout.isOpaque());
        layout.setRevealInfo(new CircularRevealWidget.RevealInfo(0, 0, CircularRevealWidget.RevealInfo.INVALID_RADIUS));
        // The expected value is compared with actualIsOpaque rather than a fixed boolean, so the
        // test only requires that the reveal no longer overrides it.
        assertEquals(layout.actualIsOpaque(), layout.isOpaque());
    }
}
