/*
 * Checks the typed puts and gets of MutableClassInstanceMap. Each put returns the instance it
 * replaced under the same TypeKey, the getter returns the latest instance, and both a plain Map
 * put and setValue on an entry are refused.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Map;

import org.junit.Test;

/** Instances stored under their type come back under it; plain puts and entry writes are refused. */
public class MutableClassInstanceMapTest {

    @Test
    public void instancesGoInAndComeOutUnderTheirTypeOnly() {
        MutableClassInstanceMap<Number> map = new MutableClassInstanceMap<>();
        // null comes back because nothing was stored under Integer yet.
        assertNull(map.putInstanceForClass(Integer.class, 7));
        // The key form replaces the 7 stored through the class form, so both forms share one entry
        // per type.
        assertEquals(7, map.putInstanceForKey(TypeKey.of(Integer.class), 8));
        map.putInstanceForClass(Long.class, 9L);
        assertEquals(8, map.getInstanceForKey(TypeKey.of(Integer.class)));
        // Two entries remain, Integer and Long: replacing a value does not add an entry.
        assertEquals(2, map.size());
        try {
            map.put(TypeKey.of(Double.class), 1.0);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        // Entries are copied to an array first so each one can be cast and tried on its own;
        // setValue must throw on every one.
        for (Object entry : map.entrySet().toArray()) {
            try {
                ((Map.Entry<?, Number>) entry).setValue(0);
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
    }
}
