package app.memory;

/**
 * A token held by the native library: its header (version, flags, tag length) and its bytes.
 */
public interface Token {
    byte getVersion() throws CipherException;

    byte getFlags() throws CipherException;

    int getTagLength() throws CipherException;

    byte[] getBytes() throws CipherException;

    byte[] readBytes() throws CipherException;
}
