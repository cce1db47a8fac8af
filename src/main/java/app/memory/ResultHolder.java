package app.memory;

/** A result of a call, with its key type K and value type V, as a {@link ResultListener} gets it. */
public interface ResultHolder<K, V> {
}
