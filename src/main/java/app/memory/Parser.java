package app.memory;

import java.io.InputStream;

/**
 * Parses a MessageType from a byte array, byte range, ByteString, ByteBuffer, InputStream or
 * CodedInput; each source also has an overload taking an ExtensionRegistry.
 */
public interface Parser<MessageType> {
    MessageType parseFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws MessageParseException;
    /**
     * offset and len select the slice of data to parse, not the whole array.
     */
    MessageType parseFrom(byte[] data, int offset, int len) throws MessageParseException;
    MessageType parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws MessageParseException;
    MessageType parseFrom(ByteString data, ExtensionRegistry extensionRegistry) throws MessageParseException;
    MessageType parseFrom(CodedInput input) throws MessageParseException;
    /**
     * parsePartialFrom mirrors parseFrom over the same sources, except ByteBuffer.
     */
    MessageType parsePartialFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws MessageParseException;
    MessageType parseFrom(byte[] data) throws MessageParseException;
    MessageType parseFrom(byte[] data, int offset, int len, ExtensionRegistry extensionRegistry) throws MessageParseException;
    MessageType parseFrom(InputStream input) throws MessageParseException;
    MessageType parseFrom(ByteString data) throws MessageParseException;
    /**
     * Delimited reads exist under two names, parseDelimitedFromStream and parseDelimitedFrom, each
     * with and without a registry; both take only an InputStream.
     */
    MessageType parseDelimitedFromStream(InputStream input) throws MessageParseException;
    MessageType parseDelimitedFromStream(InputStream input, ExtensionRegistry extensionRegistry) throws MessageParseException;
    MessageType parsePartialFrom(InputStream input, ExtensionRegistry extensionRegistry) throws MessageParseException;
    MessageType parseFrom(java.nio.ByteBuffer data) throws MessageParseException;
    MessageType parseFrom(java.nio.ByteBuffer data, ExtensionRegistry extensionRegistry) throws MessageParseException;
    MessageType parsePartialFrom(ByteString data) throws MessageParseException;
    MessageType parsePartialFrom(byte[] data) throws MessageParseException;
    MessageType parsePartialFrom(byte[] data, int offset, int len, ExtensionRegistry extensionRegistry) throws MessageParseException;
    MessageType parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws MessageParseException;
    MessageType parseDelimitedFrom(InputStream input) throws MessageParseException;
    MessageType parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry) throws MessageParseException;
    MessageType parsePartialFrom(InputStream input) throws MessageParseException;
    MessageType parsePartialFrom(ByteString data, ExtensionRegistry extensionRegistry) throws MessageParseException;
    MessageType parsePartialFrom(CodedInput codedInput) throws MessageParseException;
    MessageType parsePartialFrom(byte[] data, int offset, int len) throws MessageParseException;
    MessageType parsePartialFrom(byte[] data, ExtensionRegistry extensionRegistry) throws MessageParseException;
}
