package app.memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultTaskExecutorTest {

    /** The main-thread check compares with a thread found through names in the emptied DATA table. */
    @Test
    public void mainThreadCheckStopsAtTheHiddenNames() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new DefaultTaskExecutor().isMainThread(), "DefaultTaskExecutor.isMainThread");
    }
}
