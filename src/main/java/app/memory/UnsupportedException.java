package app.memory;

/** A call a native object does not support. */
public class UnsupportedException extends NativeException {
    public UnsupportedException(String message) {
        super(message);
    }
}
