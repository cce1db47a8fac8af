package app.memory;

/** The data that goes with a value handed to a ValueListener. */
public interface CallbackData {
}
