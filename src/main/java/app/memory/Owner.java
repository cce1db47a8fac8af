package app.memory;

/** Who owns a memory structure. */
public interface Owner {
}
