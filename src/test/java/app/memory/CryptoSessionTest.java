package app.memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * CryptoSession.createKey reads the config's data, then looks its stored key up through names in
 * the emptied byteTable; the key derivation (HashUtil.process: PBKDF2 in StreamModeCipher over
 * KeyedDigest) stops where KeyedDigest reads its block sizes from the emptied name table.
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoSessionTest {

    @Test
    public void createKeyAndKeyDerivationStopAtEmptiedTables() {
        CryptoSession session = new CryptoSession("alias");
        CipherBuilder config = new ConfigBundle.Builder(new byte[] {1, 2}).build();
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> session.createKey("alias", config),
                "CryptoSession.loadOrCreateKey", "CryptoSession.createKey");
        Stops.assertStopsAt(LinkageError.class, () -> HashUtil.process(new byte[] {1, 2, 3}, new byte[16], 3, 128),
                "KeyedDigest.decodeText", "KeyedDigest.<clinit>", "StreamModeCipher.<init>", "HashUtil.run",
                "HashUtil.process");
    }
}
