package app.memory;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A MAC (the key's algorithm, an HMAC) computed over data fed in chunks.
 */
final class IncrementalMac {
    private final Mac mac;

    IncrementalMac(KeyedCipher key) throws GeneralSecurityException {
        mac = Mac.getInstance(key.getAlgorithm());
        byte[] keyBytes = key.getKey();
        try {
            mac.init(new SecretKeySpec(keyBytes, key.getAlgorithm()));
        } finally {
            java.util.Arrays.fill(keyBytes, (byte) 0);
        }
    }

    void update(ByteBuffer data) {
        mac.update(data);
    }

    /** The tag over all data fed so far. */
    byte[] computeMac() {
        return mac.doFinal();
    }
}
