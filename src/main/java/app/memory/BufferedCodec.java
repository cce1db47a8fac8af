/*
 * Runs a wrapped block cipher in CBC mode. init records the direction and the IV, reset copies the
 * IV into chain, and processBlock XORs each block with chain and then updates chain. Blocks must
 * therefore be fed in order after each init or reset, and each call handles exactly one block.
 */
package app.memory;

/**
 * Cipher block chaining over a block cipher: each block is combined with the previous cipher
 * block (the IV for the first). Set up with a {@link CipherParamSpec} for the IV, else the IV is
 * all zeros.
 */
public class BufferedCodec implements BlockCipher {
    private final BlockCipher cipher;
    private final int blockSize;
    private final byte[] iv;
    private final byte[] chain;
    private boolean encrypting;

    public BufferedCodec(BlockCipher cipher) {
        this.cipher = cipher;
        this.blockSize = cipher.getBlockSize();
        this.iv = new byte[blockSize];
        this.chain = new byte[blockSize];
    }

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        this.encrypting = forEncryption;
        // From a CipherParamSpec, its IV is copied and its inner parameters are what get passed on
        // to the wrapped cipher.
        if (params instanceof CipherParamSpec) {
            CipherParamSpec spec = (CipherParamSpec) params;
            byte[] givenIv = spec.getIV();
            if (givenIv.length != blockSize) {
                throw new IllegalArgumentException("initialisation vector must be the same length as block size");
            }
            System.arraycopy(givenIv, 0, iv, 0, blockSize);
            params = spec.getParameters();
        } else {
            java.util.Arrays.fill(iv, (byte) 0);
        }
        // Reset runs after the IV is stored, so the chain restarts from the new IV.
        reset();
        // When no parameters are left, for example a spec with no inner parameters, cipher.init is
        // skipped and only the IV changes.
        if (params != null) {
            cipher.init(forEncryption, params);
        }
    }

    @Override
    public String getAlgorithmName() {
        return cipher.getAlgorithmName() + "/CBC";
    }

    @Override
    public int getBlockSize() {
        return blockSize;
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        // Both buffers must hold a whole block from their offset, or the call fails before any
        // state changes.
        if (inOff + blockSize > in.length) {
            throw new CipherDataException("input buffer too short");
        }
        if (outOff + blockSize > out.length) {
            throw new OutputBufferException("output buffer too short");
        }
        if (encrypting) {
            // The XOR goes into a fresh block so the caller's input array is left untouched.
            byte[] block = new byte[blockSize];
            for (int i = 0; i < blockSize; i++) {
                block[i] = (byte) (chain[i] ^ in[inOff + i]);
            }
            int length = cipher.processBlock(block, 0, out, outOff);
            // The ciphertext just written becomes the chain value for the next block.
            System.arraycopy(out, outOff, chain, 0, blockSize);
            return length;
        }
        byte[] cipherBlock = new byte[blockSize];
        // The ciphertext is copied first because in and out may be the same array; decrypting in
        // place would otherwise overwrite the value the next block needs.
        System.arraycopy(in, inOff, cipherBlock, 0, blockSize);
        int length = cipher.processBlock(in, inOff, out, outOff);
        for (int i = 0; i < blockSize; i++) {
            out[outOff + i] ^= chain[i];
        }
        System.arraycopy(cipherBlock, 0, chain, 0, blockSize);
        return length;
    }

    @Override
    public void reset() {
        // Restarting from the IV lets a new message begin without calling init again.
        System.arraycopy(iv, 0, chain, 0, blockSize);
        cipher.reset();
    }
}
