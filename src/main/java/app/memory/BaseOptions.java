package app.memory;

/** Base of the option interfaces. */
public interface BaseOptions {
}
