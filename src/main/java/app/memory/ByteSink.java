/*
 * Extends Sink with write, append and writeBytes methods for bytes.
 */
package app.memory;

public interface ByteSink extends Sink {

    void writeBytes(byte[] data);

    void write(byte data);

    void write(byte[] data);

    void append(byte data);

    void append(byte[] data);

    void appendBytes(byte[] data);

}
