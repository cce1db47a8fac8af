/*
 * Checks that ResourcePath builds dotted identifiers from encoded bytes and that child appends one
 * arc.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourcePathTest {

    @Test
    public void encodedBytesAndChildrenGiveDottedIdentifiers() {
        // 0x2a packs the first two arcs as 40 * 1 + 2. 0x86 0x48 gives 6 * 128 + 72 = 840, and
        // 0x86 0xf7 0x0d gives 6 * 16384 + 119 * 128 + 13 = 113549.
        ResourcePath rsa = new ResourcePath(new byte[] {0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d});
        assertEquals("1.2.840.113549", rsa.toString());
        assertEquals(new ResourcePath("1.2.840.113549.1"), rsa.child("1"));
        // The child of an empty path is the child arc alone, with no leading dot.
        assertEquals("7", new ResourcePath("").child("7").toString());
    }
}
