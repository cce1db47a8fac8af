package app.memory;

/**
 * A bad configuration (unknown name or mode), with the error code and message its thrower passes.
 */
public class ConfigException extends Exception {
    private final int code;

    public ConfigException(int code, String message) {
        super(message);
        this.code = code;
    }

    /** The error code its thrower passed. */
    public int getCode() {
        return code;
    }
}
