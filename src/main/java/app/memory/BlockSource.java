package app.memory;

/**
 * A token whose key block the native library reads: its tag, rounds, type and mode.
 */
public interface BlockSource extends Token {
    int getTag() throws CipherException;

    int getRounds() throws CipherException;

    int getType() throws CipherException;

    int getMode() throws CipherException;
}
