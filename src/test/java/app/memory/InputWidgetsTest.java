/*
 * Tests two input widgets in a Robolectric activity. ConfirmButton disables itself on a click and
 * is enabled again later. ClearFocusEditText gives up focus when the back key is released.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputWidgetsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void confirmButtonTakesOneClickAndComesBackAfterASecond() throws Exception {
        ConfirmButton button = new ConfirmButton(activity);
        final View[] confirmed = {null};
        button.setConfirmButtonOnClickListener(new ConfirmButton.ConfirmButtonListener() {
            @Override
            public void onConfirm(View view) {
                confirmed[0] = view;
            }
        });

        button.performClick();
        assertSame(button, confirmed[0]);
        // The single click both reports the button to the listener and disables it.
        assertFalse(button.isEnabled());

        // Sleeps in real time past a re-enable delay of about a second, leaving a 300 ms margin.
        // Idling the main looper afterwards runs the work posted to enable the button again.
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.isEnabled());
    }

    @Test
    public void backKeyReleaseDropsFocusForGood() {
        LinearLayout root = new LinearLayout(activity);
        ClearFocusEditText field = new ClearFocusEditText(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(field);
        activity.setContentView(root);
        // The looper is idled so the layout is in place before focus is requested. requestFocus
        // returns true only when the field actually took focus.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(field.requestFocus());
        // Other keys are left for the input method: the pre-IME hook neither takes nor types them.
        assertFalse(field.onKeyPreIme(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertEquals("", field.getText().toString());

        // A back key with ACTION_UP, the key's release, is what drops focus.
        field.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertFalse(field.isFocused());
        // The field also stops being focusable, so a later requestFocus fails instead of taking
        // focus back.
        assertFalse(field.isFocusable());
        assertFalse(field.requestFocus());
    }
}
