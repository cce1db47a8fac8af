package app.memory;

/** A secure store's operation failed (an entry already there or not there): a code and a formatted message. */
public class SurfaceException extends memory.CodedException {

    public SurfaceException(int code, String message, Object[] args) {
        super(code, args.length == 0 ? message : String.format(message, args));
    }
}
