package app.memory;

/**
 * Adds a memoized serialized size to the MessageOrBuilder view.
 */
public interface SizedMessage extends MessageOrBuilder {
    int getMemoizedSerializedSize();
}
