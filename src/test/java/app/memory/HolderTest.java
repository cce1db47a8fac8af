/*
 * Fills the static TypeRegistry through SecureMessageWriter and a direct put, then checks which
 * names Holder.collectNames picks out. Because the registry outlives each test, clearStore empties
 * it afterwards.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import com.sun.jna.Pointer;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;

public class HolderTest {
    @After
    public void clearStore() {
        for (String name : TypeRegistry.names()) {
            TypeRegistry.remove(name);
        }
    }

    // collectNames keeps the secret entries (type 1) written in alternate key mode (flags 0x80) only.
    @Test
    public void collectNamesKeepsAlternateSecretEntries() throws Exception {
        Session session = new Session(new Pointer(1));
        new SecureMessageWriter(session, new EntryFlagsCallback(StoreOptions.DEFAULT, KeyMode.ALTERNATE.getValue()))
                .write("alternate", KeyMode.ALTERNATE.getValue());
        new SecureMessageWriter(session, new EntryFlagsCallback(StoreOptions.DEFAULT, KeyMode.STANDARD.getValue()))
                .write("standard", KeyMode.STANDARD.getValue());
        // This third entry is put straight into the registry with leading byte 2, and it must not
        // appear in the result.
        TypeRegistry.put("other type", new byte[] {2, (byte) 0x80, StringCollector.FORMAT});

        // Only "alternate" survives: both the standard-mode write and the directly put entry are
        // left out.
        assertEquals(Collections.singleton("alternate"), new Holder().collectNames());
    }
}
