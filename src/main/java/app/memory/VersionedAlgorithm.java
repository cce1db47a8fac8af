/*
 * Holds two integer fields, version as field 1 and algorithm as field 2, in a message whose
 * setters are private, so values change only through the nested Builder. Static parseFrom and
 * parseDelimitedFrom overloads hand each input form to MessageBase with DEFAULT_INSTANCE as the
 * prototype. dynamicMethod answers the base class's requests for new instances, builders, field
 * layout, the default instance and the parser. DEFAULT_INSTANCE is built and registered in a
 * static block, and the parser is created lazily on first request.
 */
package app.memory;

/**
 * Message with a version number and an algorithm.
 */
public final class VersionedAlgorithm extends
        app.memory.MessageBase<VersionedAlgorithm, VersionedAlgorithm.Builder> implements VersionedAlgorithmOrBuilder {
    /**
     * Private, so only this class and its Builder can create instances, as NEW_MUTABLE_INSTANCE
     * and the static block do.
     */
    private VersionedAlgorithm() {
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Zero until set, and clearVersion puts it back to 0.
     */
    private int version_;

    @Override
    public int getVersion() {
        return version_;
    }

    /**
     * Private setters are reached only from the Builder, which may call them because it is nested
     * in this class.
     */
    private void setVersion(int value) {

        version_ = value;
    }

    private void clearVersion() {

        version_ = 0;
    }

    public static final int ALGORITHM_FIELD_NUMBER = 2;
    /**
     * Stores the raw number rather than the enum, so a number with no EcdsaAlgorithm constant is
     * kept unchanged.
     */
    private int algorithm_;

    /**
     * @return The numeric value of the algorithm.
     */
    @Override
    public int getAlgorithmValue() {
        return algorithm_;
    }

    /**
     * @return The algorithm, or UNRECOGNIZED for an unknown numeric value.
     */
    @Override
    public EcdsaAlgorithm getAlgorithmEnum() {
        EcdsaAlgorithm result = EcdsaAlgorithm.forNumber(algorithm_);
        // A null from forNumber becomes UNRECOGNIZED, so callers never receive null here, while
        // getAlgorithmValue still returns the stored number.
        return result == null ? EcdsaAlgorithm.UNRECOGNIZED : result;
    }

    private void setAlgorithm(int value) {
        algorithm_ = value;
    }

    private void setAlgorithm(EcdsaAlgorithm value) {
        // Only the number is kept. Passing null throws NullPointerException from the getNumber
        // call.
        algorithm_ = value.getNumber();

    }

    private void clearAlgorithm() {

        algorithm_ = 0;
    }

    /**
     * Every parse overload delegates the same way, differing only in input type and in whether an
     * ExtensionRegistryLite is forwarded.
     */
    public static VersionedAlgorithm parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidMessageException {
        return app.memory.MessageBase.parseFrom(
                   DEFAULT_INSTANCE, data);
    }

    public static VersionedAlgorithm parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
        return app.memory.MessageBase.parseFrom(
                   DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedAlgorithm parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidMessageException {
        return app.memory.MessageBase.parseFrom(
                   DEFAULT_INSTANCE, data);
    }

    public static VersionedAlgorithm parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
        return app.memory.MessageBase.parseFrom(
                   DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedAlgorithm parseFrom(byte[] data)
            throws InvalidMessageException {
        return app.memory.MessageBase.parseFrom(
                   DEFAULT_INSTANCE, data);
    }

    public static VersionedAlgorithm parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
        return app.memory.MessageBase.parseFrom(
                   DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedAlgorithm parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return app.memory.MessageBase.parseFrom(
                   DEFAULT_INSTANCE, input);
    }

    public static VersionedAlgorithm parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return app.memory.MessageBase.parseFrom(
                   DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited variants read from the stream through MessageBase.parseDelimitedFrom rather
     * than parseFrom.
     */
    public static VersionedAlgorithm parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return app.memory.MessageBase.parseDelimitedFrom(
                   DEFAULT_INSTANCE, input);
    }

    public static VersionedAlgorithm parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return app.memory.MessageBase.parseDelimitedFrom(
                   DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionedAlgorithm parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return app.memory.MessageBase.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedAlgorithm parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return app.memory.MessageBase.parseFrom(
                   DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast narrows the base class's builder return type to this Builder.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VersionedAlgorithm prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link VersionedAlgorithm}.
     */
    public static final class Builder extends
            app.memory.MessageBase.BuilderBase<
                    VersionedAlgorithm, Builder> implements VersionedAlgorithmOrBuilder {
        private Builder() {
            // Passes DEFAULT_INSTANCE to BuilderBase as the message this builder starts from.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getVersion() {
            // Builder getters read straight from instance, so they see every value set on this
            // builder so far.
            return instance.getVersion();
        }

        /**
         * @param value The version to set.
         * @return This builder for chaining.
         */
        public Builder setVersion(int value) {
            // copyOnWrite runs before each change to instance, in every setter and clear method of
            // this Builder, while the getters read instance without it.
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }


        /**
         * @return The numeric value of the algorithm.
         */
        @Override
        public int getAlgorithmValue() {
            return instance.getAlgorithmValue();
        }

        /**
         * @param value The numeric value of the algorithm to set.
         * @return This builder for chaining.
         */
        public Builder setAlgorithm(int value) {
            copyOnWrite();
            // Accepts any int, including one with no EcdsaAlgorithm constant, which
            // getAlgorithmEnum then reports as UNRECOGNIZED.
            instance.setAlgorithm(value);
            return this;
        }

        /**
         * @return The algorithm.
         */
        @Override
        public EcdsaAlgorithm getAlgorithmEnum() {
            return instance.getAlgorithmEnum();
        }

        /**
         * @param value The algorithm to set.
         * @return This builder for chaining.
         */
        public Builder setAlgorithm(EcdsaAlgorithm value) {
            copyOnWrite();
            instance.setAlgorithm(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearAlgorithm() {
            copyOnWrite();
            instance.clearAlgorithm();
            return this;
        }
    }

    // Handles the generic operations requested by the message base class.
    @Override
    public final java.lang.Object dynamicMethod(
            app.memory.MessageBase.Operation method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VersionedAlgorithm();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Names the two backing fields for newMessageInfo in the order version_ then
                // algorithm_, matching field numbers 1 and 2.
                java.lang.Object[] objects = new java.lang.Object[]{
                        "version_",
                        "algorithm_",
                };
                java.lang.String info =
                        "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is read once without the lock, and only when it
                // is null is it read again under the class lock and created. Concurrent first
                // calls therefore share one DefaultParser, and volatile on PARSER makes the stored
                // parser visible to other threads.
                com.google.protobuf.Parser<VersionedAlgorithm> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedAlgorithm.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new app.memory.MessageBase.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports 1 without inspecting any field, and the matching SET case stores nothing
                // and returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any operation without a case above ends here.
        throw new UnsupportedOperationException();
    }


    private static final VersionedAlgorithm DEFAULT_INSTANCE;

    static {
        // Runs when the class loads, before any static method can use DEFAULT_INSTANCE, and
        // registers it with MessageBase under VersionedAlgorithm.class.
        DEFAULT_INSTANCE = new VersionedAlgorithm();
        app.memory.MessageBase.registerDefaultInstance(
                VersionedAlgorithm.class, DEFAULT_INSTANCE);
    }

    public static VersionedAlgorithm getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request in dynamicMethod fills it.
     */
    private static volatile com.google.protobuf.Parser<VersionedAlgorithm> PARSER;

    public static com.google.protobuf.Parser<VersionedAlgorithm> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
