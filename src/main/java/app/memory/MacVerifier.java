/*
 * Checks a tag over data that arrives in pieces: each update feeds an IncrementalMac built from
 * the key, and verify computes the tag and throws GeneralSecurityException on a mismatch.
 */
package app.memory;

import com.google.protobuf.ByteString;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

/**
 * Verifies a MAC computed over data fed in chunks against an expected tag.
 */
final class MacVerifier implements MacVerification {
    private final IncrementalMac mac;
    private final ByteString expectedTag;

    MacVerifier(KeyedCipher key, byte[] tag)
            throws GeneralSecurityException {
        mac = new IncrementalMac(key);
        // copyFrom copies the bytes, so later edits to the caller's array cannot change the
        // expected tag.
        expectedTag = ByteString.copyFrom(tag);
    }

    @Override
    public void update(ByteBuffer data) {
        mac.update(data);
    }

    @Override
    public void verify() throws GeneralSecurityException {
        byte[] computedTag = mac.computeMac();
        if (!MessageDigest.isEqual(expectedTag.toByteArray(), computedTag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
