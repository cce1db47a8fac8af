package app.memory;

/**
 * Something that can hand out an independent copy of itself.
 */
public interface Duplicable {
    Duplicable duplicate();
}
