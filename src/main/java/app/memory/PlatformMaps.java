package app.memory;

import java.util.HashMap;
import java.util.Map;

/**
 * Map makers sized for the number of entries they are expected to hold.
 */
final class PlatformMaps {
    private PlatformMaps() {
    }

    /**
     * A hash map that holds the expected number of entries without growing.
     */
    static <K, V> Map<K, V> newMapWithExpectedSize(int expectedSize) {
        return new HashMap<>(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75F + 1.0F));
    }
}
