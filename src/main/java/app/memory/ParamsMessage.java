/*
 * A protobuf-lite message that holds one optional Params value under field number 1. The Builder
 * reads through to its wrapped instance. For each change, it calls copyOnWrite and then the
 * message's private setter, so those setters are reached only through a builder. Every parseFrom
 * and parseDelimitedFrom overload hands the shared DEFAULT_INSTANCE to LiteMessage as the
 * prototype. dynamicMethod supplies the new instances, builders, field layout and lazily created
 * parser that the generic LiteMessage code requests.
 */
package app.memory;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ParamsMessage extends LiteMessage<ParamsMessage, ParamsMessage.Builder>
        implements ParamsMessageOrBuilder {
    /**
     * This is initialized before the static block further down runs, so the registration there
     * never sees null; it is also the prototype for builders and parsing.
     */
    private static final ParamsMessage DEFAULT_INSTANCE = new ParamsMessage();
    public static final int PARAMS_FIELD_NUMBER = 1;
    /**
     * Stays null until the first GET_PARSER request; volatile so the double-checked locking in
     * dynamicMethod publishes a fully built parser.
     */
    private static volatile Parser<ParamsMessage> PARSER;
    /**
     * Null means the field is unset; isEnabled reports that, and getParams substitutes the Params
     * default instance.
     */
    private Params params_;

    private ParamsMessage() {
    }

    public static final class Builder extends LiteMessage.BaseBuilder
            implements ParamsMessageOrBuilder {
        /**
         * The builder wraps the shared default instance at first, and each mutator below calls
         * copyOnWrite before changing this.instance.
         */
        private Builder() {
            super(ParamsMessage.defaultInstance());
        }

        @Override
        public boolean isEnabled() {
            return ((ParamsMessage) this.instance).isEnabled();
        }

        @Override
        public Params getParams() {
            return ((ParamsMessage) this.instance).getParams();
        }

        public Builder setParams(Params value) {
            copyOnWrite();
            ((ParamsMessage) this.instance).setParams(value);
            return this;
        }

        /**
         * Builds the Params from the given builder first, then stores the result exactly as
         * setParams(Params) does.
         */
        public Builder setParams(Params.Builder value) {
            copyOnWrite();
            ((ParamsMessage) this.instance)
                    .setParams((Params) value.build());
            return this;
        }

        public Builder mergeParams(Params value) {
            copyOnWrite();
            ((ParamsMessage) this.instance).mergeParams(value);
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            ((ParamsMessage) this.instance).clearParams();
            return this;
        }
    }

    @Override
    public boolean isEnabled() {
        // Presence check: true after setParams or mergeParams, even when the stored Params is the
        // default instance; false initially and after clearParams.
        return this.params_ != null;
    }

    @Override
    public Params getParams() {
        // Never returns null; an unset field reads as Params.getDefaultInstance().
        if (this.params_ == null) {
            return Params.getDefaultInstance();
        }
        return this.params_;
    }

    private void setParams(Params value) {
        // Calling getClass on null throws NullPointerException before anything is stored, so this
        // path never sets params_ to null.
        value.getClass();
        this.params_ = value;
    }

    // Replaces the params when none or only the default is set, otherwise merges into them.
    private void mergeParams(Params value) {
        // Same null guard as setParams, run before params_ is read or changed.
        value.getClass();
        // This is a reference comparison, so a separate Params that merely equals the default
        // takes the merge branch, not the replace branch.
        if (this.params_ == null || this.params_ == Params.getDefaultInstance()) {
            this.params_ = value;
        } else {
            // Copies the current params into a new builder, merges value over them and stores the
            // buildPartial result in params_.
            this.params_ = (Params) ((Params.Builder) Params
                    .newBuilder(this.params_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearParams() {
        // Returns the field to unset: isEnabled becomes false and getParams yields the default
        // again.
        this.params_ = null;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; the overloads differ only
     * in input type and in the optional extension registry.
     */
    public static ParamsMessage parseFrom(ByteBuffer data)
            throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParamsMessage parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParamsMessage parseFrom(ImmutableBytes data)
            throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParamsMessage parseFrom(ImmutableBytes data,
            ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParamsMessage parseFrom(byte[] data) throws InvalidMessageException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParamsMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
        return LiteMessage
                .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParamsMessage parseFrom(InputStream input) throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ParamsMessage parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Delegates to the inherited parseDelimitedFrom, with DEFAULT_INSTANCE as the prototype.
     */
    public static ParamsMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ParamsMessage parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ParamsMessage parseFrom(CodedInputStream input) throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ParamsMessage parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ParamsMessage prototype) {
        // Starts the builder from the given prototype rather than from the default instance.
        return (Builder) DEFAULT_INSTANCE
                .createBuilder((LiteMessage) prototype);
    }

    // Dispatches the generic message operations for this type.
    @Override
    public final Object dynamicMethod(LiteMessage.Operation operation,
            Object argument, Object secondArgument) {
        // Each case answers one generic request from LiteMessage; any operation not listed throws
        // UnsupportedOperationException.
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new ParamsMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The object array names the single backing field, params_, for the generic field
                // handling.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once into a local, and only
                // when it is null does a thread lock the class and check again, so at most one
                // parser is ever stored.
                Parser<ParamsMessage> PARSER = ParamsMessage.PARSER;
                if (PARSER == null) {
                    synchronized (ParamsMessage.class) {
                        PARSER = ParamsMessage.PARSER;
                        if (PARSER == null) {
                            PARSER = new LiteMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            ParamsMessage.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, so there is nothing to memoize and the SET case
                // below ignores its arguments.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registers the shared default instance under this class so generic LiteMessage code can
        // look it up by type.
        LiteMessage.registerDefaultInstance(ParamsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Package-level accessor used by the Builder constructor; it returns the same object as
     * getDefaultInstance.
     */
    static ParamsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ParamsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ParamsMessage> parser() {
        return DEFAULT_INSTANCE
                .getParserForType();
    }
}
