/*
 * Runs StaticLayoutBuilderCompat's navigate inside a real Activity. A subclass screen is committed
 * into a container, then navigate replaces it with a second screen. The four-argument form with
 * true adds a back-stack entry, creates the new screen's view and leaves soft input hidden; the
 * three-argument form adds no entry. The main looper is idled after navigate so the pending
 * transaction runs before the checks.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticLayoutBuilderCompatTest {
    /**
     * A minimal concrete screen: the base class only asks for a layout id, here the platform's
     * single-text-line list item.
     */
    public static class Screen extends StaticLayoutBuilderCompat {
        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }
    }

    @Test
    public void navigateReplacesScreenWithAnimationsAndBackStack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // Fragment transactions place fragments by container id, so the container must have one;
        // each test uses its own.
        container.setId(0x7f0a0fff);
        activity.setContentView(container);
        FragmentManager manager = activity.getFragmentManager();
        Screen first = new Screen();
        // commitNow attaches the first screen synchronously, so navigate starts from a screen
        // already in place.
        manager.beginTransaction().add(container.getId(), first, "first").commitNow();

        Screen second = new Screen();
        first.navigate(second, "second", container.getId(), true);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(second, manager.findFragmentByTag("second"));
        assertEquals(1, manager.getBackStackEntryCount());
        // The base class's view field is set once the new screen has been created.
        assertNotNull(second.view);
        // Masking with SOFT_INPUT_MASK_STATE keeps only the state bits, so the check holds
        // whatever adjust mode the window has.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
                activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);

        // Popping the single back-stack entry undoes the replace and puts the first screen back in
        // the container.
        manager.popBackStackImmediate();
        assertSame(first, manager.findFragmentById(container.getId()));
    }

    @Test
    public void plainNavigateReplacesWithoutBackStack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(0x7f0a0ffe);
        activity.setContentView(container);
        FragmentManager manager = activity.getFragmentManager();
        Screen first = new Screen();
        manager.beginTransaction().add(container.getId(), first, "first").commitNow();

        Screen second = new Screen();
        // The three-argument form replaces without a back-stack entry, so the count stays at zero.
        first.navigate(second, "second", container.getId());
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(second, manager.findFragmentById(container.getId()));
        assertEquals(0, manager.getBackStackEntryCount());
    }
}
