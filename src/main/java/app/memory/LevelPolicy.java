package app.memory;

/** What holds the value an {@link EncodableField} encodes. */
public interface LevelPolicy {
    Object getValue();
}
