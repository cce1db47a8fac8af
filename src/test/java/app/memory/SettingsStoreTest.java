package app.memory;

import java.io.UnsupportedEncodingException;

import org.junit.Test;

public class SettingsStoreTest {

    /** A limit out of range is refused with a message decoded with a blank charset name. */
    @Test
    public void rejectionStopsAtItsMessage() throws Exception {
        Stops.assertStopsAt(UnsupportedEncodingException.class, () -> new SettingsStore().setLimit(-1),
                "SettingsStore.decodeString", "SettingsStore.setLimit");
    }
}
