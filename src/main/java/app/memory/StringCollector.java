package app.memory;

import java.util.Arrays;
import java.util.Set;

/**
 * Base of the secure store: its entries are records in {@link TypeRegistry}, each starting with
 * the entry's type, its flags and the format it was written in, then its data.
 */
public abstract class StringCollector {
    static final byte TYPE_SECRET = 1;
    static final byte FORMAT = 1;
    private static final int HEADER = 3;

    protected void removeEntry(String name) {
        TypeRegistry.remove(name);
    }

    protected boolean hasEntry(String name) {
        return TypeRegistry.get(name) != null;
    }

    protected Set<String> listEntries() {
        return TypeRegistry.names();
    }

    protected byte getEntryType(String name) {
        return header(name)[0];
    }

    protected byte getEntryFlags(String name) {
        return header(name)[1];
    }

    /** The entry was written in an older format than the current one. */
    protected boolean needsUpgrade(String name) {
        return header(name)[2] < FORMAT;
    }

    /** Rewrites the entry in the current format; key bytes given become its data. */
    protected void upgrade(String name, byte[] key) {
        byte[] record = header(name);
        byte[] data = key != null ? key : Arrays.copyOfRange(record, HEADER, record.length);
        byte[] upgraded = Arrays.copyOf(record, HEADER + data.length);
        upgraded[2] = FORMAT;
        System.arraycopy(data, 0, upgraded, HEADER, data.length);
        TypeRegistry.put(name, upgraded);
    }

    /** The entry's record is cut short of its header. */
    protected boolean needsRepair(String name) {
        byte[] record = TypeRegistry.get(name);
        return record != null && record.length < HEADER;
    }

    /** Fills a cut-short header in: a missing type, flags or format byte becomes 0. */
    protected void repair(String name) {
        byte[] record = TypeRegistry.get(name);
        if (record != null && record.length < HEADER) {
            TypeRegistry.put(name, Arrays.copyOf(record, HEADER));
        }
    }

    /** The entry's record, at least its header long (missing bytes read as 0). */
    private static byte[] header(String name) {
        byte[] record = TypeRegistry.get(name);
        if (record == null) {
            throw new IllegalArgumentException(name);
        }
        return record.length < HEADER ? Arrays.copyOf(record, HEADER) : record;
    }
}
