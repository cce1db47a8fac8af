package app.memory;

/**
 * A crypto failure with the error code and message its thrower passes.
 */
public class CryptoException3 extends Exception {
    private final int code;

    public CryptoException3(int code, String message) {
        super(message);
        this.code = code;
    }

    /** The error code its thrower passed. */
    public int getCode() {
        return code;
    }
}
