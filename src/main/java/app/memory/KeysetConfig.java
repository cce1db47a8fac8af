package app.memory;

/**
 * The key set configuration of the token SDK, one for the app.
 */
public final class KeysetConfig {
    private static final KeysetConfig INSTANCE = new KeysetConfig();

    private KeysetConfig() {
    }

    public static KeysetConfig getInstance() {
        return INSTANCE;
    }
}
