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

        StaggerAnimator.builder(group).startDelay(0).staggerStep(100).duration(200).build();
        // The first leaf's turn is now; the second's comes a stagger step later.
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.INVISIBLE, inner.getVisibility());
        assertEquals(View.VISIBLE, nested.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, inner.getVisibility());
        assertEquals(1f, inner.getAlpha(), 0f);
    }
}
