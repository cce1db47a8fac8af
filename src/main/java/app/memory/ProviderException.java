package app.memory;

public class ProviderException extends Exception {
    public ProviderException(String message) {
        super(message);
    }
}
