package app.memory;

public interface ByteWriter2 {
    /** Writes the bytes for an option. */
    void write(NamedOption o, byte[] value) throws PasswordException, StringException, CipherException;
}
