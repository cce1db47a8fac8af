package app.memory;

/**
 * A copy of protected content taken at one moment ({@link ContentSource#snapshot()}).
 */
public interface Snapshotable {
}
