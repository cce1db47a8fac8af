package app.memory;

/**
 * A record of the service's log family: what its record decoders ({@link RecordDeserializer}) read
 * from the bytes the service sends.
 */
public interface Log {
    /** The record as the payload a log post sends: its JSON text in UTF-8. */
    default Payload toPayload() {
        String json = TypeAdapterRegistry.getInstance().format(this);
        return new Payload.Builder(json.getBytes(java.nio.charset.StandardCharsets.UTF_8), "UTF-8").build();
    }
}
