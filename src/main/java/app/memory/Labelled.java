package app.memory;

/** A value that knows the label it is shown under. */
public interface Labelled {
    String getLabel();
}
