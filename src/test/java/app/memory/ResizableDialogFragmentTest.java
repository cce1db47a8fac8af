/*
 * Tests ResizableDialogFragment. Adding it writes a panel size of 80% of the screen width and 50%
 * of the height into the ViewStateHolder singleton before DialogContentView throws. onDestroyView
 * works without a panel, and setMode accepts 0 but rejects 1.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.util.DisplayMetrics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class ResizableDialogFragmentTest {

    @Test
    public void panelTakesTheScreenFractionsBeforeItsContentStops() {
        // Sets up the shared holder that getInstance reads after the fragment has been added.
        ViewStateHolder.initialize();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResizableDialogFragment fragment = ResizableDialogFragment.newInstance(null);
        try {
            activity.getFragmentManager().beginTransaction().add(fragment, "board").commitNow();
            fail();
        } catch (RuntimeException e) {
            // The content view (DialogContentView) stops at its integrity check.
            assertEquals(DialogContentView.class.getName(), e.getStackTrace()[0].getClassName());
        }

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        ViewStateHolder state = ViewStateHolder.getInstance();
        // The int casts truncate, so a 320-pixel-wide screen would give (int) (320 * 0.8) = 256.
        assertEquals((int) (metrics.widthPixels * 0.8), state.getWidth());
        assertEquals((int) (metrics.heightPixels * 0.5), state.getHeight());
    }

    @Test
    public void aFragmentWithoutItsPanelIsTornDown() {
        ResizableDialogFragment.newInstance(null).onDestroyView();
    }

    @Test
    public void onlyModeZeroWithoutSwitching() {
        ViewStateHolder.initialize();
        ResizableDialogFragment fragment = ResizableDialogFragment.newInstance(null);
        fragment.onCreate(null);
        // setMode(0) passes, while setMode(1) must throw IllegalArgumentException carrying the
        // unsupported-mode message from ErrorMessages.
        fragment.setMode(0);
        try {
            fragment.setMode(1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(ErrorMessages.getInstance().getUnsupportedModeMessage(), e.getMessage());
        }
    }
}
