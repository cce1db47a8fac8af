package app.memory;

/** Reads a record of a given type name from the bytes the service sent. */
public interface RecordDeserializer {
    Log deserialize(String type, byte[] data) throws EncodingException;
}
