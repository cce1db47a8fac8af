package app.memory;

/** Visits the parts of a structure that accepts it. */
public interface Visitor {
}
