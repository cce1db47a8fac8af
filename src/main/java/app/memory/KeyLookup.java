/*
 * Read-only getters exposing a flag, an opaque value, a number and bytes.
 */
package app.memory;

public interface KeyLookup extends MessageAccessor {
    boolean getFlag();

    OpaqueValue getOpaqueValue();

    int getNumber();

    ByteData getBytes();
}
