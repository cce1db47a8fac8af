/*
 * Exception that passes the fixed codes 3000 and 4100 to BaseException, with or without a cause.
 */
package app.memory;

public class Error4100Exception extends BaseException {
    public Error4100Exception(Throwable th, java.lang.String str) {
        super(3000, 4100, th, str);
    }

    public Error4100Exception(java.lang.String str) {
        super(3000, 4100, str);
    }
}
