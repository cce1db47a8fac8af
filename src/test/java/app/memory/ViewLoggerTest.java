/*
 * Checks that ViewLogger.logDefault logs, under LogSource.TAG, the animator's class name and the
 * view's id joined by a colon.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ViewLoggerTest {
    @Test
    public void logsAnimatorClassAndViewId() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(42);
        // Clearing the shadow log first makes index 0 this call's entry rather than an earlier
        // one.
        ShadowLog.clear();
        // The first argument is null; the expected message is built only from the animator's class
        // and the view id 42.
        ViewLogger.logDefault(null, ValueAnimator.ofFloat(0, 1), view);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(LogSource.TAG).get(0);
        assertEquals("android.animation.ValueAnimator:42", item.msg);
    }
}
