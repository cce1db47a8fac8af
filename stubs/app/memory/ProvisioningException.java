package app.memory;

/**
 * Stand-in for the token SDK's provisioning failure (the SDK can't be had).
 */
public class ProvisioningException extends Exception {
    public ProvisioningException(String message) {
        super(message);
    }
}
