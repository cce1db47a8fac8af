package app.memory;

/**
 * Table sizes and hash spreading for the open hash tables.
 */
final class HashMath {
    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;
    private static final int MAX_TABLE_SIZE = 1 << 30;

    private HashMath() {
    }

    /** Spreads the bits of the object's hash code (0 for null) over the whole int. */
    static int smearedHash(Object o) {
        int hashCode = o == null ? 0 : o.hashCode();
        return C2 * Integer.rotateLeft(hashCode * C1, 15);
    }

    /** The power-of-two table size that holds the entries without exceeding the load factor. */
    static int capacityFor(int expectedEntries, double loadFactor) {
        expectedEntries = Math.max(expectedEntries, 2);
        int tableSize = Integer.highestOneBit(expectedEntries);
        if (expectedEntries > (int) (loadFactor * tableSize)) {
            tableSize <<= 1;
            return tableSize > 0 ? tableSize : MAX_TABLE_SIZE;
        }
        return tableSize;
    }
}
