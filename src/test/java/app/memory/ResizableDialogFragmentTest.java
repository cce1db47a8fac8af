package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class ResizableDialogFragmentTest {

    @Test
    public void panelTakesTheScreenFractionsAndBackLeaves() {
        ViewStateHolder.initialize();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResizableDialogFragment fragment = ResizableDialogFragment.newInstance(null);
        activity.getFragmentManager().beginTransaction().add(fragment, "board").commitNow();
        ShadowLooper.idleMainLooper();

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        ViewStateHolder state = ViewStateHolder.getInstance();
        assertEquals((int) (metrics.widthPixels * 0.8), state.getWidth());
        assertEquals((int) (metrics.heightPixels * 0.5), state.getHeight());
        assertEquals(state.getWidth(), fragment.getView().getLayoutParams().width);

        fragment.onConfigurationChanged(activity.getResources().getConfiguration());
        fragment.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyModeZeroWithoutSwitching() {
        ViewStateHolder.initialize();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResizableDialogFragment fragment = ResizableDialogFragment.newInstance(null);
        activity.getFragmentManager().beginTransaction().add(fragment, "board").commitNow();
        fragment.setMode(0);
        try {
            fragment.setMode(1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(ErrorMessages.getInstance().getUnsupportedModeMessage(), e.getMessage());
        }
    }
}
