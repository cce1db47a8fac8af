/*
 * Holds replacement strings for characters in an array indexed by character code, built from a map
 * through fromMap.
 */
package app.memory;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Map;

@ClassMarker
public final class ReplacementTable {
    private static final char[][] EMPTY;
    private final char[][] table;

    static {
        Class cls = Character.TYPE;
        // A zero-by-zero array shared by all tables built from empty maps.
        EMPTY = (char[][]) Array.newInstance(cls, 0, 0);
    }

    public static ReplacementTable fromMap(Map<Character, String> map) {
        return new ReplacementTable(buildTable(map));
    }

    private ReplacementTable(char[][] table) {
        this.table = table;
    }

    char[][] getTable() {
        return this.table;
    }

    // Indexes each replacement by its character; the table is as long as the largest key needs.
    static char[][] buildTable(Map<Character, String> map) {
        Preconditions.checkNotNull(map);
        if (map.isEmpty()) {
            return EMPTY;
        }
        // For keys 'a' (97) and 'c' (99) the array has 100 slots; slots without a key, such as 98,
        // stay null.
        char[][] cs = new char[Collections.max(map.keySet()).charValue() + 1][];
        for (Character ch : map.keySet()) {
            cs[ch.charValue()] = map.get(ch).toCharArray();
        }
        return cs;
    }
}
