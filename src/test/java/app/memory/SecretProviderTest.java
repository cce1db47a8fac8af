package app.memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecretProviderTest {

    /** The device string used as key material is read through names in the emptied ENCODED table. */
    @Test
    public void bytesStopAtTheHiddenNames() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> SecretProvider.getInstance().getBytes(),
                "SecretProvider.loadBytes", "SecretProvider.getBytes");
    }
}
