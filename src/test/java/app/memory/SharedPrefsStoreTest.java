package app.memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsStoreTest {

    /** Each read and write first opens the preference file, whose name is in the emptied table. */
    @Test
    public void readsAndWritesStopAtTheFileName() throws Exception {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new SharedPrefsStore().getValue("key"),
                "SharedPrefsStore.decode", "SharedPrefsStore.getPreferences", "SharedPrefsStore.getValue");
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new SharedPrefsStore().storeValue("key", "value", true),
                "SharedPrefsStore.decode", "SharedPrefsStore.getPreferences", "SharedPrefsStore.storeValue");
    }
}
