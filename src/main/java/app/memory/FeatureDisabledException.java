package app.memory;

/** Thrown when a feature that the host has not turned on is used. */
public class FeatureDisabledException extends RuntimeException {
    public FeatureDisabledException(String message) {
        super(message);
    }
}
