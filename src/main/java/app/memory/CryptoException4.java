package app.memory;

/**
 * A crypto failure with the message its thrower passes.
 */
public class CryptoException4 extends ProviderException {
    public CryptoException4(String message) {
        super(message);
    }
}
