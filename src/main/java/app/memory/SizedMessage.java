package app.memory;

/**
 * Adds a memoized serialized size to protobuf's MessageLiteOrBuilder view.
 */
public interface SizedMessage extends com.google.protobuf.MessageLiteOrBuilder {
    int getMemoizedSerializedSize();
}
