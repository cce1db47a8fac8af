/*
 * Checks that FadeProvider builds a fade animator for a view that appears, and that moving that
 * animator to half progress ends in a RuntimeException thrown from its update listener. The view
 * sits in a FrameLayout created from a set-up activity, so the provider gets a real parent and
 * context.
 */
package com.google.android.material.transition.platform;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.memory.Stops;
import org.robolectric.Robolectric;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FadeProviderTest {

    /** The fade animator is made; each update runs the integrity check. */
    @Test
    public void updateStopsAtItsIntegrityCheck() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View view = new View(activity);
        root.addView(view);
        // The cast relies on createAppear returning a ValueAnimator here. setCurrentFraction fires
        // the update listeners at once, without running the looper.
        ValueAnimator fade = (ValueAnimator) new FadeProvider().createAppear(root, view);
        Stops.assertStopsAt(RuntimeException.class, () -> fade.setCurrentFraction(0.5f), "FadeProvider$1.onAnimationUpdate");
    }
}
