package app.memory;

/** A failed call on a native object (a native list, a native entry). */
public class NativeException extends Exception {
    public NativeException(String message) {
        super(message);
    }
}
