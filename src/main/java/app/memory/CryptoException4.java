package app.memory;

/**
 * A crypto failure with the message its thrower passes.
 */
public class CryptoException4 extends Exception {
    public CryptoException4(String message) {
        super(message);
    }
}
