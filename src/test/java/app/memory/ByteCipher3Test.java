package app.memory;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The HMAC of ByteCipher3 stops where KeyedDigest reads its block sizes from the emptied name table. */
public class ByteCipher3Test {

    @Test
    public void hmacStopsAtTheEmptiedBlockSizeTable() {
        // ExceptionInInitializerError on first load, NoClassDefFoundError after: both LinkageErrors.
        assertThrows(LinkageError.class, () -> ByteCipher3.transform(new byte[] {1, 2}, new byte[] {3}));
    }
}
