/*
 * Exception subtype of CipherException, built with or without a message.
 */
package app.memory;

public class CryptoException extends CipherException {
    public CryptoException() {
    }

    public CryptoException(String msg) {
        super(msg);
    }
}
