package app.memory;

/**
 * A value an entry store keeps (a protected string, a key).
 */
public interface StoreEntry {
}
