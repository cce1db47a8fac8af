package app.memory;

/** Reads the fields of an incoming message. */
public interface MessageReader {
}
