/*
 * Subtype of ByteSource that declares no members of its own.
 */
package app.memory;

public interface ExtendedByteSource extends ByteSource {

}
