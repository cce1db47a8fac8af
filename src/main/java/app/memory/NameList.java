package app.memory;

/**
 * The names a symbol address resolves to.
 */
public interface NameList {
}
