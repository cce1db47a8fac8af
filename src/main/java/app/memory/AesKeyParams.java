package app.memory;

/**
 * An AES key unwrapped from a key record: key version, size code, use limit, flags, the 16-byte
 * header and the key bytes. It keeps its own copies (the codec wipes what it passes).
 */
public class AesKeyParams extends CipherBase {
    public AesKeyParams(byte keyVersion, byte sizeCode, int limit, int flags, byte[] header, byte[] payload) {
        super(keyVersion, sizeCode, payload.length, flags, limit, header.clone(), new byte[payload.length],
                payload.clone());
    }
}
