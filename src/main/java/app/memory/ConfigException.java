package app.memory;

/**
 * A bad configuration (unknown name or mode), with the error code and message its thrower passes.
 */
public class ConfigException extends memory.CodedException {
    public ConfigException(int code, String message) {
        super(code, message);
    }
}
