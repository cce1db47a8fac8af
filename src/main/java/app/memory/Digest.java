/*
 * Hash contract: feed byte ranges through update, then doFinal writes the digest.
 */
package app.memory;

public interface Digest {
    String getAlgorithmName();

    int getDigestSize();

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
