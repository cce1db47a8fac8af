package app.memory;

/** A callback registered with {@link ActivityHooks}. */
public interface ActivityCallback {
}
