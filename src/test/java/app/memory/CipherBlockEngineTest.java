package app.memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CipherBlockEngineTest {

    /** OAEP padding runs its integrity check when it is set up. */
    @Test
    public void initStopsAtItsIntegrityCheck() throws Exception {
        Stops.assertStopsAt(RuntimeException.class, () -> new CipherBlockEngine(null).init(true, null), "CipherBlockEngine.init");
    }
}
