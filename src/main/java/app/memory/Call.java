package app.memory;

/** The outcome of a {@link RequestApi} call run at once. */
public interface Call {
}
