/*
 * A StateException subtype; the two-argument form attaches the cause through initCause.
 */
package app.memory;

public class CryptoException2
        extends StateException {
    public CryptoException2(String msg) {
        super(msg);
    }

    public CryptoException2(String msg, Throwable cause) {
        super(msg);
        initCause(cause);
    }
}
