package app.memory;

/** An entry every token has ({@link NativeLoader}): always there, never added or removed. */
public interface BuiltInEntry extends StoreEntry {
}
