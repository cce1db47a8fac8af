package app.memory;

/**
 * A record of the service's log family: what its record decoders ({@link RecordDeserializer}) read
 * from the bytes the service sends.
 */
public interface Log {
}
