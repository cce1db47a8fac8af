/*
 * Checks that a ViewPropertyAnimation built on a plain view moves the view's properties to the
 * requested values and reports its lifecycle to a listener. A listener records each callback's
 * name in a list. The animation is started, then Robolectric's main looper is advanced so the
 * animation can run to its end before the view and the list are checked.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPropertyAnimationTest {

    @Test
    public void animatesTheViewAndTellsTheListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        // Each callback only appends its own name, so the list keeps both which callbacks fired
        // and their order.
        AnimationHandle.Listener listener = new AnimationHandle.Listener() {
            public void onAnimationStart(AnimationHandle animation) {
                events.add("start");
            }

            public void onAnimationEnd(AnimationHandle animation) {
                events.add("end");
            }

            public void onAnimationCancel(AnimationHandle animation) {
                events.add("cancel");
            }

            public void onAnimationRepeat(AnimationHandle animation) {
                events.add("repeat");
            }
        };
        // The setters chain, so duration, listener and both property targets are set before start
        // is called.
        PropertyAnimation animation = new ViewPropertyAnimation(view)
                .setDuration(100).setListener(listener).alpha(0.5f).translationYBy(20f);
        assertEquals(100, animation.getDuration());
        animation.start();
        // 500 ms of main-looper time is five times the 100 ms duration, so the animation has
        // finished by the time the asserts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(0.5f, view.getAlpha(), 0.001f);
        assertEquals(20f, view.getTranslationY(), 0.001f);
        // Only start and end may appear; a cancel or repeat callback would make the list differ.
        assertEquals(List.of("start", "end"), events);
    }
}
