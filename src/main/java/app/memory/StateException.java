/*
 * Exception subtype of CipherDataException, built with or without a message.
 */
package app.memory;

public class StateException extends CipherDataException {
    public StateException() {
    }

    public StateException(String msg) {
        super(msg);
    }
}
