/*
 * Builds a DER sequence of three integers, reads it with SequenceHolder.from, and checks the three
 * getters, the identity case of from, and that re-encoding gives the original bytes.
 */
package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.math.BigInteger;

import org.junit.Test;

/** A holder of a three-integer sequence: read from the sequence and written back as the same DER. */
public class SequenceHolderTest {

    @Test
    public void readsTheThreeIntegersAndEncodesBackToTheSameSequence() throws Exception {
        DerElementList elements = new DerElementList();
        elements.add(new BigIntHolder(23));
        elements.add(new BigIntHolder(11));
        elements.add(new BigIntHolder(4));
        DerSequence sequence = new DerSequence(elements);

        SequenceHolder holder = SequenceHolder.from(sequence);
        assertEquals(BigInteger.valueOf(23), holder.getFirst());
        assertEquals(BigInteger.valueOf(11), holder.getSecond());
        assertEquals(BigInteger.valueOf(4), holder.getThird());
        // Given a SequenceHolder, from returns that same object rather than wrapping it again.
        assertSame(holder, SequenceHolder.from(holder));
        // Byte-for-byte equality also means the holder writes the integers back in their order,
        // 23, 11, 4.
        assertArrayEquals(sequence.getEncoded(), holder.getEncoded());
    }
}
