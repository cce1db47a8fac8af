package app.memory;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * CryptoSession derives its keys with HashUtil.process (PBKDF2 through StreamModeCipher over
 * KeyedDigest); that stops where KeyedDigest reads its block sizes from the emptied name table.
 */
public class CryptoSessionTest {

    @Test
    public void keyDerivationStopsAtTheEmptiedBlockSizeTable() {
        // ExceptionInInitializerError on first load, NoClassDefFoundError after: both LinkageErrors.
        assertThrows(LinkageError.class, () -> HashUtil.process(new byte[] {1, 2, 3}, new byte[16], 3, 128));
    }
}
