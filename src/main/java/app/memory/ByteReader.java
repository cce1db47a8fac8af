package app.memory;

public interface ByteReader {
    /** Reads the bytes stored for an option. */
    byte[] readBytes(NamedOption o) throws PasswordException, StringException, CipherException;
}
