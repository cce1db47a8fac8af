package app.memory;

/**
 * Declares getters only, adding nothing writable to protobuf's MessageLiteOrBuilder.
 */
public interface SizeInfo extends com.google.protobuf.MessageLiteOrBuilder {
    int getSize();

    ByteData getData();
}
