package app.memory;

/** Reads a value out of a native session, plain or under keys. */
public interface SessionDecoder {
    String decodeString(Config handle) throws DecodeException2, ProcessingException, CryptoException3, StatusException;

    String decodeWithKeys(Config handle, String data, String extra, int[] chars, byte[][] keys)
            throws DecodeException2, ProcessingException, CryptoException3, StatusException;
}
