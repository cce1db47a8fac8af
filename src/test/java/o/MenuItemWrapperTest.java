/*
 * Checks the order MenuItemWrapper.invoke follows. With neither a click listener nor an intent it
 * returns false. With only an intent it starts that activity and returns true. Once a click
 * listener returns true, it handles the click and the intent is not started.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuItemWrapperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void invokeRunsClickListenerFirstThenIntent() {
        // 7 is the item id; the listener below matches on it.
        MenuItemWrapper item = new MenuItemWrapper(app, 0, 7, 0, 0, "Item");
        assertFalse(item.invoke());

        // FLAG_ACTIVITY_NEW_TASK is needed because the item starts the activity from the
        // application context.
        Intent intent = new Intent("test.ACTION").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        item.setIntent(intent);
        assertTrue(item.invoke());
        assertEquals("test.ACTION", shadowOf(app).getNextStartedActivity().getAction());

        item.setOnMenuItemClickListener(clicked -> clicked.getItemId() == 7);
        assertTrue(item.invoke());
        // null means nothing was started, because the listener's true result ended the invoke.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
