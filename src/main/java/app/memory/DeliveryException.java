package app.memory;

/** A call's telemetry that can't be delivered: the call has no connection. */
public class DeliveryException extends Exception {
    public DeliveryException(String message) {
        super(message);
    }
}
