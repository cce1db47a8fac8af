package app.memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectiveInvokerTest {

    /** A response goes to a screen class named in the emptied class-name table. */
    @Test
    public void responseStopsAtTheHiddenScreenClass() throws Exception {
        Stops.assertStopsAt(TypeNotPresentException.class, () -> new ReflectiveInvoker(null).onResponse(null, null),
                "ReflectionCache.name", "ReflectionCache.loadClass", "ReflectiveInvoker.onResponse");
    }
}
