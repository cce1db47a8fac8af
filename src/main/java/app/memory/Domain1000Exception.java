/*
 * Exceptions in domain 1000. The two message-only constructors use code 3000, and the other two
 * take the code from the caller; all four pass the domain and the code to BaseException.
 */
package app.memory;

public class Domain1000Exception extends BaseException {
    public Domain1000Exception(Throwable cause, java.lang.String message) {
        super(1000, 3000, cause, message);
    }

    public Domain1000Exception(java.lang.String message) {
        super(1000, 3000, message);
    }

    public Domain1000Exception(int code, Throwable cause, java.lang.String message) {
        super(1000, code, cause, message);
    }

    public Domain1000Exception(int code, java.lang.String message) {
        super(1000, code, message);
    }
}
