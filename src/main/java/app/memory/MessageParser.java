package app.memory;

import com.google.protobuf.Parser;

/**
 * Parses messages of type {@code T}: protobuf-javalite's {@link Parser} under the name the
 * {@link MessageBase} messages use.
 */
public interface MessageParser<T> extends Parser<T> {
}
