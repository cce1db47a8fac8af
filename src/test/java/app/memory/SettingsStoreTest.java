package app.memory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SettingsStoreTest {

    @Test
    public void acceptedSettingsAreKept() {
        SettingsStore store = new SettingsStore();
        assertEquals(3, store.getLimit());
        assertEquals(SettingsTypes.Mode.DEFAULT, store.getMode());
        LayerSettings settings = store;
        settings.setLimit(4);
        settings.setMode(6, SettingsTypes.Mode.COMPACT);
        settings.setStoredValue(42L);
        assertEquals(4, store.getLimit());
        assertEquals(6, store.getSize());
        assertEquals(SettingsTypes.Mode.COMPACT, store.getMode());
        assertEquals(42L, store.getStoredValue());
    }
}
