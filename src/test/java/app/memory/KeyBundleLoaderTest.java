package app.memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyBundleLoaderTest {

    /** The curve bundle runs its integrity check before its constants. */
    @Test
    public void bundleStopsAtItsIntegrityCheck() throws Exception {
        Stops.assertStopsAt(RuntimeException.class, () -> new KeyBundleLoader().createKeyBundle(), "KeyBundleLoader.createKeyBundle");
    }
}
