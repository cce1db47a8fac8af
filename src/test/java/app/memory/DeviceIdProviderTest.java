package app.memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdProviderTest {

    /** The device id is read through a permission, classes and methods named in emptied tables. */
    @Test
    public void deviceIdStopsAtTheHiddenNames() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> DeviceIdProvider.getInstance().getBytes(),
                "DeviceIdProvider.decodeString", "DeviceIdProvider.readDeviceId", "DeviceIdProvider.getDeviceIdBytes",
                "DeviceIdProvider.getBytes");
    }
}
