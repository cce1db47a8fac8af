package app.memory;

/** A PIN validator: the native list it collects into, whether it can be had, and opening it. */
public interface Validator {
    Collector getSource();

    boolean isAvailable();

    boolean open();
}
