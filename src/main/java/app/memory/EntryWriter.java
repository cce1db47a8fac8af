package app.memory;

/** Writes a new entry of the secure store under a name, with the key mode it is opened in. */
public interface EntryWriter {
    void write(String name, int keyMode) throws StoreException;
}
