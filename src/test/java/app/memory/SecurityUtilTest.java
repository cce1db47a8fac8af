/*
 * Tests SecurityUtil.createPublicKey, which builds an RSA public key from modulus and exponent
 * bytes. A generated key comes back equal. A rejection by the key factory becomes
 * IllegalArgumentException, and an empty modulus throws NumberFormatException.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import org.junit.Test;

public class SecurityUtilTest {

  @Test
  public void rebuildsAnRsaKeyFromItsModulusAndExponent() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(1024);
    RSAPublicKey original = (RSAPublicKey) generator.generateKeyPair().getPublic();

    // toByteArray gives the big-endian two's-complement bytes that BigInteger's byte-array
    // constructor reads back.
    RSAPublicKey key = (RSAPublicKey) SecurityUtil.createPublicKey(
        original.getModulus().toByteArray(), original.getPublicExponent().toByteArray());

    assertEquals(original, key);
  }

  @Test
  public void aRejectedKeyEndsInIllegalArgumentWithTheFactorysMessageAndCause() {
    try {
      // The key factory rejects a one-byte modulus of 5.
      SecurityUtil.createPublicKey(new byte[] {5}, new byte[] {3});
      fail();
    } catch (IllegalArgumentException e) {
      // the key factory's failure gives the message and the cause (its provider varies)
      assertNotNull(e.getCause());
      assertEquals(e.getCause().toString(), e.getMessage());
    }
    try {
      // An empty byte array cannot form a BigInteger, whose constructor throws
      // NumberFormatException.
      SecurityUtil.createPublicKey(new byte[0], new byte[] {3});
      fail();
    } catch (NumberFormatException expected) {
      // thrown as is, not wrapped
    }
  }
}
