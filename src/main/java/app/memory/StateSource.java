package app.memory;

/** A source of drawing state. */
public interface StateSource {
}
