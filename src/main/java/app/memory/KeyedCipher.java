package app.memory;

import java.util.Arrays;

/**
 * A symmetric key handed to an {@link Aead}: the key bytes with the name of the algorithm they are for.
 * It keeps its own copy of the bytes and hands out copies; destroy wipes the key, after which it holds none.
 */
public class KeyedCipher {
    private byte[] key;
    private final String algorithm;

    public KeyedCipher(byte[] key, String algorithm) {
        this.key = key.clone();
        this.algorithm = algorithm;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public boolean hasKey() {
        return key != null;
    }

    public boolean isValid() {
        return hasKey();
    }

    public byte[] getKey() {
        if (key == null) {
            throw new IllegalStateException("key destroyed");
        }
        return key.clone();
    }

    public byte[] getEncoded() {
        return getKey();
    }

    public void destroy() {
        if (key != null) {
            Arrays.fill(key, (byte) 0);
            key = null;
        }
    }
}
