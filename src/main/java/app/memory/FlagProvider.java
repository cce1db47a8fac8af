package app.memory;

/** A result that says whether its response came streamed. */
public interface FlagProvider {
    boolean isFlagSet();
}
