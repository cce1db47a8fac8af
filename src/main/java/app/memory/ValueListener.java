package app.memory;

/** Receives a value with the data of the call that produced it. */
public interface ValueListener {
    void onValue(Object value, CallbackData data);
}
