/*
 * Checks that SecretInteger gives its value back only when read with the JsonArray instance as the
 * access token. It also compares by value through sameValue and throws NullPointerException when
 * read with a null token.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import org.junit.Test;

public class SecretIntegerTest {

    @Test
    public void valueNeedsTheAccessTokenAndComparesByValue() {
        SecretInteger secret = SecretInteger.of(BigInteger.valueOf(65537), JsonArray.getInstance());
        assertEquals(BigInteger.valueOf(65537), secret.getValue(JsonArray.getInstance()));
        assertTrue(secret.sameValue(SecretInteger.of(BigInteger.valueOf(65537), JsonArray.getInstance())));
        assertFalse(secret.sameValue(SecretInteger.of(BigInteger.valueOf(3), JsonArray.getInstance())));
        try {
            // The read must throw; the AssertionError below fails the test if it returns.
            secret.getValue(null);
            throw new AssertionError("read without the access token");
        } catch (NullPointerException expected) {
        }
    }
}
