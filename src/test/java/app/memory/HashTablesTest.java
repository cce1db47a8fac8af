/*
 * Checks HashTables.tableSize against entry counts, the byte table that newTable makes for size 8
 * with its unsigned reads, and the rejection of a size that is not a power of two.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The compact hash tables: power-of-two sizes, the narrowest entry type, unsigned reads. */
public class HashTablesTest {

    @Test
    public void sizeIsThePowerOfTwoAboveTheEntries() {
        // 1 maps to 4 rather than 2, and an exact power such as 8 moves up to 16, so a count never
        // fills its table.
        assertEquals(4, HashTables.tableSize(1));
        assertEquals(8, HashTables.tableSize(5));
        assertEquals(8, HashTables.tableSize(7));
        assertEquals(16, HashTables.tableSize(8));
    }

    @Test
    public void smallTableHoldsBytesReadBackUnsigned() {
        Object table = HashTables.newTable(8);
        assertTrue(table instanceof byte[]);

        HashTables.setEntry(table, 3, 200);

        // 200 held in a byte would read as -56 signed; it must come back as 200 when read
        // unsigned.
        assertEquals(200, HashTables.getUnsigned(table, 3));
    }

    @Test(expected = IllegalArgumentException.class)
    public void sizeThatIsNoPowerOfTwoIsRejected() {
        HashTables.newTable(12);
    }
}
