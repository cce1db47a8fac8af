/*
 * Declares one method for types that can supply their content as bytes.
 */
package app.memory;

public interface BytesProvider {
    public byte[] toBytes();
}
