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
    public void decodeTokenStopsAtItsFailureMessage() {
        // The store's lookup fails where BlobCacheHelper is made; the failure's message is hidden too.
        Stops.assertStopsAt(ArrayIndexOutOfBoundsException.class, () -> TokenCrypto.decodeToken("0a1b"),
                "TokenCrypto.decodeString", "TokenCrypto.decodeToken");
    }
}
