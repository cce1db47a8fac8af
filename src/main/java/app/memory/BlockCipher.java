package app.memory;

/** A block cipher engine: set up with a key, it turns one block at a time. */
public interface BlockCipher {
    /** Sets the engine up for encryption or decryption with {@code params}. */
    void init(boolean forEncryption, CipherParameters params);

    String getAlgorithmName();

    int getBlockSize();

    /** Turns the block at {@code in[inOff]} into {@code out[outOff]}; returns the block size. */
    int processBlock(byte[] in, int inOff, byte[] out, int outOff);

    void reset();
}
