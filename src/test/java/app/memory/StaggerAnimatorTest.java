/*
 * Builds a StaggerAnimator over a view group and checks that leaf views, not their containers, are
 * hidden and then brought back in order, each a stagger step after the last. Time is advanced
 * through Robolectric's main looper.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class StaggerAnimatorTest {

    @Test
    public void leafViewsHideThenComeInOneByOne() {
        LinearLayout group = new LinearLayout(RuntimeEnvironment.getApplication());
        TextView first = new TextView(group.getContext());
        FrameLayout nested = new FrameLayout(group.getContext());
        TextView inner = new TextView(group.getContext());
        nested.addView(inner);
        group.addView(first);
        group.addView(nested);

        // With start delay 0, step 100 and duration 200, the leaves' turns fall at 0 and 100 ms;
        // build() alone starts the run, with no separate start call.
        StaggerAnimator.builder(group).startDelay(0).staggerStep(100).duration(200).build();
        // The first leaf's turn is now; the second's comes a stagger step later.
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.INVISIBLE, inner.getVisibility());
        // The nested FrameLayout stays visible: only the TextView inside it, a leaf, was hidden.
        assertEquals(View.VISIBLE, nested.getVisibility());

        // One second covers the 100 ms wait and the 200 ms fade, so inner ends fully visible at
        // alpha 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, inner.getVisibility());
        assertEquals(1f, inner.getAlpha(), 0f);
    }

    @Test
    public void eachLeafComesInAtItsOwnStep() {
        LinearLayout group = new LinearLayout(RuntimeEnvironment.getApplication());
        TextView first = new TextView(group.getContext());
        TextView second = new TextView(group.getContext());
        group.addView(first);
        group.addView(second);

        // Frames come only as the clock moves, step by step, so the second leaf's turn can be timed.
        ShadowChoreographer.setPaused(true);
        StaggerAnimator.builder(group).startDelay(0).staggerStep(100).duration(200).build();
        // Seven 25 ms idles move the paused clock to 175 ms, between the 100 ms step and the 200
        // ms duration, so the check below tells the two timings apart.
        for (int frame = 0; frame < 7; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        // Its turn came 100 ms in, not 200.
        assertEquals(View.VISIBLE, second.getVisibility());
    }
}
