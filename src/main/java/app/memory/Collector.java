package app.memory;

/** A native list of strings: how many it holds, and appending one. */
public interface Collector {
    int count();

    void add(String value) throws NativeException;
}
