package app.memory;

/** Writes a payload as the bytes sent to the service. */
public interface RecordSerializer {
    byte[] serialize(Payload payload) throws EncodingException;
}
