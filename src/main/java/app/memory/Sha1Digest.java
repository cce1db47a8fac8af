package app.memory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SHA-1 message digest (20 bytes) behind the {@link Digest} interface of the crypto core;
 * subclasses name another JDK digest.
 */
public class Sha1Digest implements Digest {
    private final MessageDigest digest;

    public Sha1Digest() {
        this("SHA-1");
    }

    protected Sha1Digest(String algorithm) {
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getAlgorithmName() {
        return digest.getAlgorithm();
    }

    @Override
    public int getDigestSize() {
        return digest.getDigestLength();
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
