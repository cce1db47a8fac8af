package app.memory;

/**
 * A configuration record that can't be read: bad syntax or a missing value.
 */
public class ConfigException2 extends Exception {

    public ConfigException2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
