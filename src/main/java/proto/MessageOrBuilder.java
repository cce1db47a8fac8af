package proto;

import com.google.protobuf.MessageLiteOrBuilder;

/** What {@link VersionInfo} and its builder both read: the version number. */
public interface MessageOrBuilder extends MessageLiteOrBuilder {
    int getVersion();
}
