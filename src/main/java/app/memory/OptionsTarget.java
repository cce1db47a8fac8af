package app.memory;

/** A record whose options can be set, and the key its payload is encoded under. */
public interface OptionsTarget {
    void setUiOptions(String options);

    String getKey();
}
