/*
 * Protobuf lite message holding a single int field, number 1. Callers cannot change an instance,
 * because the private setters are reached only through Builder, which copies the message before
 * its first write. Parsing, builder creation and the parser all start from DEFAULT_INSTANCE, which
 * the static block registers with GeneratedMessageLite. dynamicMethod is the hook the runtime
 * calls to create instances, builders, message info and the parser.
 */
package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf message {@code Visibility}.
 */
public final class Visibility extends
  GeneratedMessageLite<
    Visibility, Visibility.Builder> implements
  VisibilityOrBuilder {
  private Visibility() {
  }

  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Holds 0 until set, the same as on the default instance.
   */
  private int value_;
  /**
   * <code>value = 1;</code>
   * @return The value.
   */
  @Override
  public int getValue() {
    return value_;
  }
  /**
   * <code>value = 1;</code>
   * @param value The value to set.
   */
  private void setValue(int value) {

    value_ = value;
  }
  /**
   * <code>value = 1;</code>
   */
  private void clearValue() {

    // Resets to 0, the value a new instance starts with.
    value_ = 0;
  }

  public static Visibility parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype and throws
    // InvalidProtocolBufferException on malformed data; the registry variants also resolve
    // extensions.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Visibility parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Visibility parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Visibility parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Visibility parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Visibility parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Visibility parseFrom(InputStream input) throws IOException {
    // Stream overloads read the message to the end of the stream and throw IOException if reading
    // fails.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Visibility parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Visibility parseDelimitedFrom(InputStream input) throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can
    // follow one another on one stream. At the end of the stream it returns null.
    return GeneratedMessageLite
        .parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Visibility parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Visibility parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Visibility parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // createBuilder reaches the NEW_BUILDER case of dynamicMethod below.
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Visibility prototype) {
    // Starts a builder already holding the prototype's field values.
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for protobuf message {@code Visibility}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Visibility, Builder> implements
      VisibilityOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>value = 1;</code>
     * @return The value.
     */
    @Override
    public int getValue() {
      return instance.getValue();
    }
    /**
     * <code>value = 1;</code>
     * @param value The value to set.
     * @return This builder for chaining.
     */
    public Builder setValue(int value) {
      // copyOnWrite gives the builder its own instance before the first change, so messages built
      // earlier keep their value.
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    /**
     * <code>value = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Method kinds not listed fall through to the UnsupportedOperationException after the switch.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Visibility();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "value_",
          };
          String info =
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: because PARSER is volatile, a thread that sees it non-null sees
        // a finished parser, and the lock lets at most one parser be stored.
        Parser<Visibility> parser = PARSER;
        if (parser == null) {
          synchronized (Visibility.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Visibility>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports the message as initialized, so building and parsing never fail a
        // required-field check.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        // Nothing needs storing, since the answer above is fixed.
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Visibility DEFAULT_INSTANCE;
  static {
    // Registration lets the runtime find the default instance by class before any parsing or
    // building happens.
    Visibility defaultInstance = new Visibility();
    GeneratedMessageLite.registerDefaultInstance(
        Visibility.class, defaultInstance);
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static Visibility getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Convenience factory; for example, of(5) returns a message whose getValue() is 5.
   */
  public static Visibility of(int value) {
    return newBuilder()
      .setValue(value)
      .build();
  }

  private static volatile Parser<Visibility> PARSER;

  /**
   * Returns the parser created lazily in the GET_PARSER case.
   */
  public static Parser<Visibility> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
