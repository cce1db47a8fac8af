package app.memory;

/** The check {@link CallbackRegistry} runs: true when it finds what it looks for. */
public interface CheckCallback {
    boolean check();
}
