package app.memory;

/**
 * A block cipher in an authenticated or chained mode, chosen by mode number: 3 (AES, 16-byte IV) and
 * 5 (AES-GCM, 12-byte IV) are {@link CipherHelper}, 4 (8-byte blocks) is {@link BlockCipher2}.
 */
public abstract class Aead {

    public static Aead create(int mode) {
        if (mode == 4) {
            return new BlockCipher2(mode);
        }
        return new CipherHelper(mode);
    }

    public static Aead getInstance(int mode) {
        return create(mode);
    }

    /** The cipher's block size in bytes; AES's unless the cipher says otherwise. */
    public int getBlockSize() {
        return 16;
    }

    /** The IV length in bytes; one block unless the mode says otherwise. */
    public int getIvLength() {
        return getBlockSize();
    }

    /** The authentication tag length in bytes: one block. */
    public int getTagLength() {
        return getBlockSize();
    }

    public abstract byte[] encrypt(KeyedCipher key, byte[] input, byte[] iv);

    public abstract byte[] decrypt(KeyedCipher key, byte[] input, byte[] iv);
}
