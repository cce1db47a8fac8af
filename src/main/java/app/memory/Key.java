package app.memory;

/**
 * A key a {@link JsonIOException} holds and finds by name.
 */
public interface Key {
}
