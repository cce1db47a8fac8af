package app.memory;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.KeyStoreException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tokens for fingerprint-bound keys and the secrets stored for them. */
@RunWith(RobolectricTestRunner.class)
public class TokenCryptoTest {

    @Test
    public void generateTokenChecksEachDrawAgainstThePlatformKeyStore() {
        try {
            TokenCrypto.generateToken();
            fail("Robolectric has no AndroidKeyStore provider");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getCause() instanceof KeyStoreException);
        }
    }

    @Test
    public void decodeTokenStopsWhereTheBlobStoreIsMade() throws Exception {
        try {
            TokenCrypto.decodeToken("0a1b");
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
            // BlobCacheHelper's names, then the failure's message, come from emptied tables
        }
    }
}
