/*
 * Holds a protocol-buffers lite message with one int field, version, and offers static parse entry
 * points that each delegate to the runtime with the shared default instance as the template.
 * Outside code cannot change a message: its setters are private, so edits go through the nested
 * Builder, which calls copyOnWrite before touching its wrapped instance. The runtime reaches
 * type-specific behavior through dynamicMethod, which makes new instances and builders, describes
 * the field layout, and lazily creates the parser. Every parse and builder call depends on
 * DEFAULT_INSTANCE, which the static initializer sets up when the class loads.
 */
package proto;

import app.memory.InvalidMessageException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class VersionInfo extends GeneratedMessageLite<VersionInfo, VersionInfo.Builder> implements
        MessageOrBuilder {
    /**
     * Field number used for version on the wire.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Empty message shared by all parse and builder entry points as their template.
     */
    private static final VersionInfo DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked initialization in dynamicMethod hands other threads a fully
     * built parser.
     */
    private static volatile Parser<VersionInfo> PARSER;
    /**
     * Stays 0 until set; clearVersion puts it back to 0.
     */
    private int version_;

    static {
        DEFAULT_INSTANCE = new VersionInfo();
        // Registering lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
    }

    static VersionInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    /**
     * Private so that only the Builder can change a message, and only on its own copy.
     */
    private void setVersion(int value) {
        this.version_ = value;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public static VersionInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionInfo parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can follow one another on one stream.
     */
    public static VersionInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionInfo parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Starts a builder holding prototype's field values.
     */
    public static Builder toBuilder(VersionInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Private: instances come only from DEFAULT_INSTANCE, dynamicMethod or the parser.
     */
    private VersionInfo() {
    }

    // Dispatches the message runtime's generic operations for this type.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Gives the runtime the field layout; the array names the backing field version_,
                // so renaming that field means updating this entry too.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once, locks only while it is unset, and checks again
                // inside the lock so that only one parser is ever stored.
                Parser<VersionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<VersionInfo>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // No field is required, so the message always reports itself initialized, and
                // there is nothing to save on the set call.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation not handled above is rejected instead of returning null.
                throw new UnsupportedOperationException();
        }
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VersionInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps a VersionInfo held in instance; getVersion reads it directly, and the setters change
     * it only after copyOnWrite.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<VersionInfo, Builder> implements MessageOrBuilder {
        private Builder() {
            super(VersionInfo.defaultInstance());
        }

        @Override
        public int getVersion() {
            return this.instance.getVersion();
        }

        public Builder setVersion(int value) {
            // Copies the instance first when the builder does not hold its own, so a message
            // already built is never changed by a later set.
            copyOnWrite();
            this.instance.setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            this.instance.clearVersion();
            return this;
        }
    }
}
