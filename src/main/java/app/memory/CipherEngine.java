/*
 * Contract for a cipher that is initialized once, then turns byte ranges into new arrays.
 */
package app.memory;

public interface CipherEngine {
    void init(boolean encrypt, CipherParameters params);

    int getBlockSize();

    byte[] processBlock(byte[] in, int inOff, int len) throws CryptoException;

    int getOutputSize();
}
