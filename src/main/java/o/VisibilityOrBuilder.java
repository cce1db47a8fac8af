package o;

import com.google.protobuf.MessageLiteOrBuilder;

/** What {@link Visibility} and its builder both read: the wrapped int value. */
public interface VisibilityOrBuilder extends MessageLiteOrBuilder {
  int getValue();
}
