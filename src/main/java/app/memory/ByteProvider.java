package app.memory;

/** Turns a record into the bytes of its payload. */
public interface ByteProvider {
    byte[] readBytes(Object record) throws EncodingException;
}
