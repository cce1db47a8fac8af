package app.memory;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What a message and its builder both offer to read (protobuf's full-runtime counterpart of
 * {@link MessageLiteOrBuilder}).
 */
public interface MessageOrBuilder extends MessageLiteOrBuilder {
}
