package app.memory;

import org.junit.Test;

public class KeyStoreHelperTest {

    /** A key lookup stops at the key store's names, in the emptied tables. */
    @Test
    public void lookupStopsAtTheHiddenNames() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new KeyStoreHelper("keys").containsKey("alias"),
                "KeyStoreHelper.decodeString", "KeyStoreHelper.containsKey");
    }
}
