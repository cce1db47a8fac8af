package app.memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecureStoreTest {

    /**
     * A session handle is opened through SessionFactory and TransportFactory on a StringCipherSpi,
     * which stops where it is made; the store's own class stops at its emptied entry-name table.
     */
    @Test
    public void handleAndStoreStopAtTheirHiddenNames() {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new SessionHandler().load("token"),
                "DbHelperBase.decodeString", "DbHelperBase.<init>", "SecureRecordStore.<init>", "SecureStorage.<init>",
                "StringCipherSpi.<init>", "TransportFactory.create", "SessionFactory.createSession", "SessionFactory.create",
                "SessionHandler.load");
        Stops.assertStopsAt(LinkageError.class, () -> new SecureStore(new SharedPrefsStore(), new SessionHandler(), "store"),
                "SecureStore.decodeString", "SecureStore.<clinit>");
    }
}
