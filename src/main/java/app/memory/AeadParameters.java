package app.memory;

/**
 * The parameters of an authenticated mode: key, tag length in bits, nonce and associated data.
 */
public class AeadParameters implements CipherParameters {
    private final KeyParameter key;
    private final int macSize;
    private final byte[] nonce;
    private final byte[] associatedText;

    public AeadParameters(KeyParameter key, int macSize, byte[] nonce, byte[] associatedText) {
        this.key = key;
        this.macSize = macSize;
        this.nonce = nonce;
        this.associatedText = associatedText;
    }

    public KeyParameter getKey() {
        return key;
    }

    public int getMacSize() {
        return macSize;
    }

    public byte[] getNonce() {
        return nonce;
    }

    public byte[] getAssociatedText() {
        return associatedText;
    }
}
