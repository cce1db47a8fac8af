package app.memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecureStorageTest {

    /** The byte store (here its subclass that encrypts keys and values) stops when its database helper decodes its table suffix. */
    @Test
    public void storeStopsWhenMade() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new StringCipherSpi("store"),
                "DbHelperBase.decodeString", "DbHelperBase.<init>", "SecureRecordStore.<init>", "SecureStorage.<init>",
                "StringCipherSpi.<init>");
    }
}
