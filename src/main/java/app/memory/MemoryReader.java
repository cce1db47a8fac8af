/*
 * Reads the bytes at a Location, and may throw EncodingException.
 */
package app.memory;

public interface MemoryReader extends DataSource {
    byte[] read(Location location) throws EncodingException;
}
