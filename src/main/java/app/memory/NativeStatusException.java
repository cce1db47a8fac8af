package app.memory;

/** A failure status of a native codec call. */
public class NativeStatusException extends RuntimeException {
}
