package app.memory;

/** Holds a value and a fallback, each one of the values the holder accepts. */
public interface ValueHolder {
    void setValue(int value);

    void setFallback(int fallback);
}
