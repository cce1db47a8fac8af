package app.memory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SHA-256 message digest (32 bytes) behind the {@link Digest} interface of the crypto core.
 */
public class ByteSinkImpl implements Digest {
    private final MessageDigest digest;

    public ByteSinkImpl() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-256";
    }

    @Override
    public int getDigestSize() {
        return 32;
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        digest.update(in, inOff, len);
    }

    /** Writes the digest at {@code outOff} and resets; returns its length. */
    @Override
    public int doFinal(byte[] out, int outOff) {
        byte[] result = digest.digest();
        System.arraycopy(result, 0, out, outOff, result.length);
        return result.length;
    }

    @Override
    public void reset() {
        digest.reset();
    }
}
