/*
 * Extends protobuf-javalite's GeneratedMessageLite so that generated messages can use this
 * package's own names. The runtime calls the protected dynamicMethod with a MethodToInvoke; that
 * call is bridged by name to the public dynamicMethod, which takes an Operation and which each
 * message implements. The static parseFrom overloads pass ByteBuffer, ByteString or byte array
 * input, with or without an extension registry, to the runtime's parsers. Any
 * InvalidProtocolBufferException those parsers throw is rethrown as InvalidMessageException with
 * the same message and the original as its cause.
 */
package app.memory;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.ByteBuffer;

/**
 * protobuf-javalite's generated-message base under the names its messages use: they receive the
 * runtime's operations as {@link Operation}s, build through {@link BuilderBase}, parse through
 * {@link DefaultParser}, and report malformed bytes as {@link InvalidMessageException}.
 */
public abstract class MessageBase<M extends MessageBase<M, B>, B extends MessageBase.BuilderBase<M, B>>
        extends GeneratedMessageLite<M, B> {

    /** The runtime's generic operations, one for each of its {@code MethodToInvoke}s. */
    public enum Operation {
        /**
         * These constant names must match the runtime's MethodToInvoke names exactly, because the
         * bridge looks them up by name with valueOf.
         */
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** Carries out one of the runtime's operations for this message type. */
    public abstract Object dynamicMethod(Operation method, Object arg0, Object arg1);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // valueOf throws IllegalArgumentException for any MethodToInvoke name that has no
        // Operation constant of the same name, so the bridge fails loudly instead of running the
        // wrong operation.
        return dynamicMethod(Operation.valueOf(method.name()), arg0, arg1);
    }

    protected static <T extends MessageBase<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data)
            throws InvalidMessageException {
        try {
            // The default instance tells the runtime which message type to build. Only
            // InvalidProtocolBufferException is translated here; any other exception from the
            // parser passes through unchanged.
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    protected static <T extends MessageBase<T, ?>> T parseFrom(T defaultInstance, ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    protected static <T extends MessageBase<T, ?>> T parseFrom(T defaultInstance, ByteString data)
            throws InvalidMessageException {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    protected static <T extends MessageBase<T, ?>> T parseFrom(T defaultInstance, ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    protected static <T extends MessageBase<T, ?>> T parseFrom(T defaultInstance, byte[] data)
            throws InvalidMessageException {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    protected static <T extends MessageBase<T, ?>> T parseFrom(T defaultInstance, byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw invalid(e);
        }
    }

    /**
     * Keeps the parser's message text, and initCause attaches the original exception so that its
     * stack trace still shows where parsing failed.
     */
    private static InvalidMessageException invalid(InvalidProtocolBufferException cause) {
        InvalidMessageException e = new InvalidMessageException(cause.getMessage());
        e.initCause(cause);
        return e;
    }

    /** The builder of a {@link MessageBase} message. */
    public abstract static class BuilderBase<M extends MessageBase<M, B>, B extends BuilderBase<M, B>>
            extends GeneratedMessageLite.Builder<M, B> {
        /**
         * The default instance passed in is what the runtime builder starts from when it makes the
         * message it edits.
         */
        protected BuilderBase(M defaultInstance) {
            super(defaultInstance);
        }
    }

    /** Parses messages of type {@code T} starting from its default instance. */
    public static class DefaultParser<T extends MessageBase<T, ?>> extends DefaultInstanceBasedParser<T> {
        /**
         * Parsing starts from the given default instance, so the parser always produces messages
         * of that instance's type.
         */
        public DefaultParser(T defaultInstance) {
            super(defaultInstance);
        }
    }
}
