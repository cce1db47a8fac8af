package app.memory;

/** A native list of strings: it takes strings in and checks them; registering and raising may be refused. */
public interface Collector extends StoreEntry {
    void register(String name, Callback callback) throws NativeException;

    void raise(String permission) throws NativeException;

    boolean check(String keyAlias) throws NativeException;

    void add(String value) throws NativeException;
}
