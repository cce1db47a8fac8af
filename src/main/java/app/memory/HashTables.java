package app.memory;

import java.util.Arrays;

/** Math and data-structure utilities related to hash tables. */
@NonNullElements
final class HashTables {
    /** Maximum capacity of a hash table (2^30 - 1). */
    static final int MAX_TABLE_SIZE = (1 << 30) - 1;
    /** Minimum size of a hash table. */
    private static final int MIN_HASH_TABLE_SIZE = 4;

    private HashTables() {
    }

    /**
     * Returns the table size needed for n entries, never less than {@code MIN_HASH_TABLE_SIZE}.
     */
    static int tableSize(int n) {
        // Reserves one slot beyond n at load factor 1.0, never going below four.
        return Math.max(MIN_HASH_TABLE_SIZE, HashMath.capacityFor(n + 1, 1.0));
    }

    /** Creates a new, empty lookup table of the given power-of-2 size. */
    
    static Object newTable(int newTableSize) {
        // A power of two lets callers find a slot with hash & (size - 1).
        if (newTableSize < 2 || newTableSize > (1 << 30) || Integer.highestOneBit(newTableSize) != newTableSize) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + newTableSize);
        }

        // Sizes up to 256 fit in bytes and up to 65536 in shorts; stored entries are read back
        // unsigned.
        if (newTableSize <= BYTE_TABLE_MAX) {
            return new byte[newTableSize];
        } else if (newTableSize <= SHORT_TABLE_MAX) {
            return new short[newTableSize];
        } else {
            return new int[newTableSize];
        }
    }

    /** Clears the table. */
    static void clearTable(Object x) {
        if (x instanceof byte[]) {
            Arrays.fill((byte[]) x, EMPTY_ENTRY);
        } else if (x instanceof short[]) {
            Arrays.fill((short[]) x, (short) EMPTY_ENTRY);
        } else {
            Arrays.fill((int[]) x, EMPTY_ENTRY);
        }
    }

    /** Retrieves an unsigned entry from the table */
    static int getUnsigned(Object table, int index) {
        if (table instanceof byte[]) {
            // Masking makes a stored 0xFF read as 255, not -1.
            return ((byte[]) table)[index] & BYTE_MASK;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & SHORT_MASK;
        } else {
            return ((int[]) table)[index];
        }
    }

    /** Sets a byte/short/int in the table. */
    static void setEntry(Object table, int i, int value) {
        if (table instanceof byte[]) {
            ((byte[]) table)[i] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[i] = (short) value;
        } else {
            ((int[]) table)[i] = value;
        }
    }

    /**
     * Unlinks the entry matching the given key (and value, if values is non-null) from its chain.
     * Returns the index of the removed entry, or -1 if there is none.
     */
    static int removeEntry(
            @Nullable Object key,
            @Nullable Object value,
            int mask,
            Object table,
            int[] nextInChain,
            Object[] keys,
            @Nullable Object[] values) {
        int h = HashMath.smearedHash(key);
        int tableIndex = and(h, mask);
        int next = getUnsigned(table, tableIndex);
        // Slots hold an entry index plus one, so 0 always means an empty bucket.
        if (next == EMPTY_ENTRY) {
            return -1;
        }
        // Each nextInChain word packs hash bits above mask with the next link below it.
        int hashPrefix = clearBits(h, mask);
        int lastEntryIndex = -1;
        while (true) {
            // Links are stored one-based; subtracting one gives the array index.
            int entryIndex = next - 1;
            int entry = nextInChain[entryIndex];
            // Comparing the stored hash bits first skips equality checks for most non-matching
            // entries.
            if ((clearBits(entry, mask) == hashPrefix)
                    && Equality.equal(key, keys[entryIndex])
                    && (values == null || Equality.equal(value, values[entryIndex]))) {
                // The removed entry's own link becomes the successor, splicing it out of the
                // chain.
                int newNext = and(entry, mask);
                if (lastEntryIndex == -1) {
                    // we need to update the root link from table[]
                    setEntry(table, tableIndex, newNext);
                } else {
                    // we need to update the link from the chain
                    nextInChain[lastEntryIndex] = blend(nextInChain[lastEntryIndex], newNext, mask);
                }

                return entryIndex;
            }

            // An empty link ends the chain without a match.
            next = and(entry, mask);
            if (next == EMPTY_ENTRY) {
                return -1;
            }
            lastEntryIndex = entryIndex;
        }
    }

    /** Takes the bits outside mask from high and the bits inside mask from low. */
    static int blend(int high, int low, int mask) {
        // Example: high 0xABCD, low 0x0012, mask 0xFF gives 0xAB12.
        return clearBits(high, mask) | and(low, mask);
    }

    static int clearBits(int x, int mask) {
        return x & ~mask;
    }

    static int and(int a, int b) {
        return a & b;
    }

    /**
     * Returns (entries + 1) times 4 when entries is below {@code HASH_SIZE_SWITCH}, times 2 otherwise.
     */
    static int tableBytes(int entries) {
        int bytes;
        if (entries < HASH_SIZE_SWITCH) {
            // Example: 10 entries give 44; at or above 32, 40 entries give 82.
            bytes = (entries + 1) * 4;
        } else {
            bytes = (entries + 1) * 2;
        }
        return bytes;
    }

    /** The largest table size that is stored as bytes (2^8). */
    private static final int BYTE_TABLE_MAX = 1 << Byte.SIZE;

    /** The largest table size that is stored as shorts (2^16). */
    private static final int SHORT_TABLE_MAX = 1 << Short.SIZE;

    /** Entry count below which tableBytes reserves four slots per entry instead of two. */
    static final int HASH_SIZE_SWITCH = 32;

    /** The mask for 8-bit numbers in an int. */
    private static final int BYTE_MASK = 0xFF;

    /** The mask for 16-bit numbers in an int. */
    private static final int SHORT_MASK = 0xFFFF;

    /** Mask for the low five bits. */
    static final int HASH_LOW_BITS_MASK = 0x1F; // 2^5 - 1

    private static final int SEED_SHIFT = 5;

    static final int HASH_COUNT = 3;

    /** Marks an empty slot in a table. */
    static final byte EMPTY_ENTRY = 0;
}
