package app.memory;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * CryptoSession.createKey looks its stored key up through names in the emptied byteTable; the key
 * derivation it then runs (HashUtil.process: PBKDF2 in StreamModeCipher over KeyedDigest) stops
 * where KeyedDigest reads its block sizes from the emptied name table.
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoSessionTest {

    @Test
    public void createKeyAndKeyDerivationStopAtEmptiedTables() {
        CryptoSession session = new CryptoSession("alias");
        CipherBuilder config = new ConfigBundle.Builder(new byte[] {1, 2}).build();
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> session.createKey("alias", config));
        // ExceptionInInitializerError on first load, NoClassDefFoundError after: both LinkageErrors.
        assertThrows(LinkageError.class, () -> HashUtil.process(new byte[] {1, 2, 3}, new byte[16], 3, 128));
    }
}
