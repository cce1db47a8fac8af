package app.memory;

/**
 * A crypto failure with the error code and message its thrower passes.
 */
public class CryptoException3 extends memory.CodedException {
    public CryptoException3(int code, String message) {
        super(code, message);
    }
}
