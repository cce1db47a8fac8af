package app.memory;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The entries of the secure store, by name: each record starts with its type, flags and format
 * bytes ({@link StringCollector}); {@link Bootstrap#save()} writes them out.
 */
public final class TypeRegistry {
    private static final Map<String, byte[]> RECORDS = new LinkedHashMap<>();

    private TypeRegistry() {
    }

    /** A copy of the names stored (callers may clear it). */
    public static Set<String> names() {
        synchronized (RECORDS) {
            return new HashSet<>(RECORDS.keySet());
        }
    }

    /** The record stored under the name, or null. */
    static byte[] get(String name) {
        synchronized (RECORDS) {
            return RECORDS.get(name);
        }
    }

    static void put(String name, byte[] record) {
        synchronized (RECORDS) {
            RECORDS.put(name, record);
        }
    }

    static void remove(String name) {
        synchronized (RECORDS) {
            RECORDS.remove(name);
        }
    }

    /** A copy of every name with its record, in the order they were stored. */
    static Map<String, byte[]> records() {
        synchronized (RECORDS) {
            return new LinkedHashMap<>(RECORDS);
        }
    }
}
