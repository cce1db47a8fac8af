package app.memory;

/** The value of one UI option, checked through its text. */
public interface OptionValue {
}
