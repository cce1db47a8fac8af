package app.memory;

/**
 * A failure reported with a domain and a code (the SDK's error numbering), a message and
 * optionally a cause.
 */
public class DomainCodeException extends Exception {
    private final int domain;
    private final int code;

    public DomainCodeException(int domain, int code, Throwable cause, java.lang.String message) {
        super(message, cause);
        this.domain = domain;
        this.code = code;
    }

    public DomainCodeException(int domain, int code, java.lang.String message) {
        super(message);
        this.domain = domain;
        this.code = code;
    }
}
