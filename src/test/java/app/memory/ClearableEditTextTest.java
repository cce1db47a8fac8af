/*
 * Checks under Robolectric that ClearableEditText shows its right-hand clear drawable only while
 * focused with text, and that an ACTION_UP touch on that drawable empties the field and calls the
 * OnClearListener.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClearableEditTextTest {

    @Test
    public void clearIconShowsWhileFocusedWithTextAndTapEmptiesTheField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClearableEditText field = new ClearableEditText(activity);
        activity.setContentView(field);
        // A one-element array lets the anonymous listener set a flag that the test reads
        // afterwards.
        final boolean[] cleared = {false};
        field.setListener(new ClearableEditText.OnClearListener() {
            @Override
            public void onClear() {
                cleared[0] = true;
            }
        });

        field.setText("1234");
        // Index 2 of getCompoundDrawables is the right-hand drawable.
        assertNull("hidden while not focused", field.getCompoundDrawables()[2]);
        field.requestFocus();
        assertNotNull(field.getCompoundDrawables()[2]);
        field.setText("");
        assertNull("hidden when empty", field.getCompoundDrawables()[2]);
        field.setText("12");
        assertNotNull(field.getCompoundDrawables()[2]);

        // Laying out at 400 by 80 gives the view real bounds, so x = 395, y = 40 lands near the
        // right edge over the icon.
        field.layout(0, 0, 400, 80);
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 395, 40, 0);
        // onTouch must report the touch as handled.
        assertTrue(field.onTouch(field, up));

        assertEquals("", field.getText().toString());
        assertTrue(cleared[0]);
    }
}
