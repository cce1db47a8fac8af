/*
 * Checks that CountingInputStream's getPosition follows reads and skips over ten zero bytes and
 * moves back on reset.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class CountingInputStreamTest {

    @Test
    public void positionFollowsReadsSkipsAndReset() throws Exception {
        CountingInputStream in = new CountingInputStream(new ByteArrayInputStream(new byte[10]));

        in.read();
        in.read(new byte[3], 0, 3);
        // One single-byte read plus three bytes gives position 4.
        assertEquals(4, in.getPosition());

        in.mark(10);
        in.skip(2);
        assertEquals(6, in.getPosition());
        in.reset();
        assertEquals(4, in.getPosition());

        in.read(new byte[20], 0, 20);
        // Only six bytes remain, so the 20-byte read stops at 10 and the end-of-stream read after
        // it adds nothing.
        assertEquals(10, in.getPosition());
        assertEquals(-1, in.read());
        assertEquals(10, in.getPosition());
    }
}
