package app.memory;

import org.junit.Test;

/**
 * KeyStoreManager's names come from its emptied string table, and its password is derived with
 * BlockCipherUtil.crypt over CipherUtil's HMAC, whose digest names are decoded from emptied strings.
 */
public class KeyStoreManagerTest {

    @Test
    public void constructionAndPasswordDerivationStopAtEmptiedTables() {
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> new KeyStoreManager("PKCS12", "alias", "salt"),
                "KeyStoreManager.decodeString", "KeyStoreManager.<init>");
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class,
                () -> BlockCipherUtil.crypt(CipherMode.ALGORITHM, new byte[] {1}, new byte[32], 1000, 64),
                "CipherUtil.decodeString", "CipherUtil.createBuffer", "CipherUtil.decryptWith",
                "BlockCipherUtil.deriveBlock", "BlockCipherUtil.crypt");
    }
}
