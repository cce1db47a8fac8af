package app.memory;

/** The JSON tree a KeysetWrapper builds for its keyset. */
public class JsonTree {
}
