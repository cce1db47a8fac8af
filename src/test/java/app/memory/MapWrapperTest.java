package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.junit.Test;

/** The array-backed map: a full Map whose views read and write through to its arrays. */
public class MapWrapperTest {

    /** Keys with the same hash must still be told apart. */
    private static final class SameHash {
        final String name;

        SameHash(String name) {
            this.name = name;
        }

        @Override
        public int hashCode() {
            return 1;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SameHash && ((SameHash) other).name.equals(name);
        }
    }

    @Test
    public void behavesAsAMapThroughItsViews() {
        MapWrapper<Object, Integer> map = new MapWrapper<>();
        Map<Object, Integer> expected = new HashMap<>();
        for (Object key : Arrays.asList("a", "b", new SameHash("x"), new SameHash("y"), null, 7)) {
            map.put(key, expected.size());
            expected.put(key, expected.size());
        }
        assertEquals(Integer.valueOf(3), map.put(new SameHash("y"), 30));
        expected.put(new SameHash("y"), 30);
        assertEquals(expected, map);
        assertEquals(map, expected);
        assertEquals(expected.hashCode(), map.hashCode());
        assertEquals(Integer.valueOf(2), map.get(new SameHash("x")));
        assertEquals(Integer.valueOf(4), map.get(null));

        for (Map.Entry<Object, Integer> entry : map.entrySet()) {
            entry.setValue(entry.getValue() + 100);
        }
        assertEquals(Integer.valueOf(130), map.get(new SameHash("y")));
        Iterator<Object> keys = map.keySet().iterator();
        while (keys.hasNext()) {
            if ("a".equals(keys.next())) {
                keys.remove();
            }
        }
        assertFalse(map.containsKey("a"));
        assertTrue(map.values().remove(101));
        assertFalse(map.containsKey("b"));
        assertTrue(map.retainAll(Arrays.asList(new SameHash("x"), 7)));
        assertEquals(2, map.size());

        MapWrapper<Object, Integer> copy = new MapWrapper<>(map);
        copy.putAll(expected);
        assertEquals(expected, copy);
        assertNull(map.remove("missing"));
        map.clear();
        assertTrue(map.isEmpty());
    }
}
