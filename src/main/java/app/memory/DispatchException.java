package app.memory;

/** A call's telemetry that can't be submitted: there is no call. */
public class DispatchException extends Exception {
    public DispatchException(String message) {
        super(message);
    }
}
