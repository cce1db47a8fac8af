/*
 * Declares a generic parser contract that turns serialized protobuf data into a MessageType. Input
 * can come from a CodedInputStream, a whole byte array or a slice of one, an InputStream, a
 * ByteString or a ByteBuffer. Most sources also have an overload taking an ExtensionRegistryLite,
 * which supplies the extensions that may be recognised while parsing. Methods fall into three
 * families: parseFrom, parsePartialFrom and the delimited readers. Every method reports malformed
 * input by throwing InvalidProtocolBufferException.
 */
package app.memory;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;

public interface Parser<MessageType> {
    MessageType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
    /**
     * The offset and len overloads read only the len bytes that start at offset, so one array can
     * hold other data around the message.
     */
    MessageType parseFrom(byte[] data, int offset, int len) throws InvalidProtocolBufferException;
    MessageType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
    MessageType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
    MessageType parseFrom(CodedInputStream input) throws InvalidProtocolBufferException;
    /**
     * By protobuf's naming convention, the parsePartialFrom family tolerates messages whose
     * required fields are missing, while parseFrom does not; callers that need a fully initialised
     * result should use parseFrom.
     */
    MessageType parsePartialFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
    MessageType parseFrom(byte[] data) throws InvalidProtocolBufferException;
    MessageType parseFrom(byte[] data, int offset, int len, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
    MessageType parseFrom(InputStream input) throws InvalidProtocolBufferException;
    MessageType parseFrom(ByteString data) throws InvalidProtocolBufferException;
    /**
     * Delimited readers take a raw InputStream. In protobuf's delimited format each message is
     * preceded by its varint length, so several messages can follow one another in the same
     * stream.
     */
    MessageType parseDelimitedFromStream(InputStream input) throws InvalidProtocolBufferException;
    MessageType parseDelimitedFromStream(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
    MessageType parsePartialFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
    MessageType parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException;
    MessageType parseFrom(java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
    MessageType parsePartialFrom(ByteString data) throws InvalidProtocolBufferException;
    MessageType parsePartialFrom(byte[] data) throws InvalidProtocolBufferException;
    MessageType parsePartialFrom(byte[] data, int offset, int len, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
    MessageType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
    MessageType parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException;
    MessageType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
    MessageType parsePartialFrom(InputStream input) throws InvalidProtocolBufferException;
    MessageType parsePartialFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
    MessageType parsePartialFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException;
    MessageType parsePartialFrom(byte[] data, int offset, int len) throws InvalidProtocolBufferException;
    MessageType parsePartialFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
