package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainThreadRequestTest {

    /**
     * The queue's check clears the response cache, posts the action to the main thread and skips
     * the request; the request goes first in the queue.
     */
    @Test
    public void skipClearsCacheAndPostsActionToMainThread() {
        final int[] cleared = {0};
        RevealOwner cache = new RevealOwner() {
            @Override
            public synchronized void clear() {
                cleared[0]++;
                super.clear();
            }
        };
        final int[] ran = {0};
        MainThreadRequest request = new MainThreadRequest(cache, () -> ran[0]++);

        assertTrue(request.shouldSkip());
        assertEquals(1, cleared[0]);
        assertEquals(0, ran[0]);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ran[0]);
        assertEquals(Priority.IMMEDIATE, request.getPriority());

        // without an action the cache is still cleared
        assertTrue(new MainThreadRequest(cache, null).shouldSkip());
        assertEquals(2, cleared[0]);
    }
}
