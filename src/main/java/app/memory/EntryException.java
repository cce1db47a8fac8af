package app.memory;

/**
 * A failure to find or open a store entry.
 */
public class EntryException extends Exception {
}
