package app.memory;

/**
 * A function from one value to another (Guava's Function).
 */
public interface Transform<F, T> {
    T apply(F input);
}
