package app.memory;

/** One header of a request: its name and value. */
public interface HeaderEntry {
    String getName();

    String getValue();
}
